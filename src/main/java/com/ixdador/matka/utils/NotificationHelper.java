/*
 * Reports the device's push token for the user id held in PreferencesManager, posting it to the
 * "fcm_token" endpoint. Both outcomes are only logged, so the caller never learns whether the
 * token reached the server.
 */
package com.ixdador.matka.utils;

import android.content.Context;
import android.util.Log;

import com.ixdador.matka.Retrofit.app.PreferencesManager;
import com.ixdador.matka.Retrofit.retrofit.API_Config;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Push notification helpers.
 */
public class NotificationHelper {

    private static final String TAG = "NotificationHelper";

    /**
     * Sends the FCM token to the server for the stored user.
     */
    public static void sendFcmTokenToServer(Context context, String token) {
        String userId = new PreferencesManager(context).getUser_ID();
        API_Config.getApiClient_ByPost().sendFcmToken(userId, token).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Retrofit calls onResponse for every HTTP answer, error codes included, so the
                // logged code is the only sign of success.
                Log.d(TAG, "FCM token sent: " + response.code());
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Reached only when no answer arrives at all, or the request cannot be built.
                Log.w(TAG, "FCM token not sent", t);
            }
        });
    }
}
