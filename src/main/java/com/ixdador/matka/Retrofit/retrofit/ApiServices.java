/*
 * Declares the app's Retrofit endpoints, each a POST path resolved against the base URL chosen by
 * API_Config. Endpoints that take arguments send them form-encoded, with the signed-in user
 * identified by a "user_id" field. Gson turns each JSON answer into its model type. sendFcmToken
 * is the exception: it returns the raw body unconverted.
 */
package com.ixdador.matka.Retrofit.retrofit;

import com.ixdador.matka.Retrofit.Model.ResponseAppLimitation.ResponseAppLimitation;
import com.ixdador.matka.Retrofit.Model.ResponseGetGames.ResponseGetGames;
import com.ixdador.matka.Retrofit.Model.ResponseGetUserProfile.ResponseGetUserProfile;
import com.ixdador.matka.Retrofit.Model.ResponseLogout.ResponseLogout;
import com.ixdador.matka.Retrofit.Model.ResponseNotification.ResponseNotifications;
import com.ixdador.matka.Retrofit.Model.ResponseSelectCategory.ResultItemUrl;
import com.ixdador.matka.Retrofit.Model.ResponseSettings;
import com.ixdador.matka.Retrofit.Model.ResponseWalletBalance.ResponseWalletBalance;
import com.ixdador.matka.Retrofit.Model.responseAppUpdate.ResponseAppUpdate;
import com.ixdador.matka.Retrofit.Model.responseCheckUserStatusApi.ResponseCheckUserStatus;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The app's API: form posts, each answered with a JSON status and its data.
 */
public interface ApiServices {

    /**
     * Signs in by mobile number and password, and answers with the same model as user_profile.
     */
    @FormUrlEncoded
    @POST("login")
    Call<ResponseGetUserProfile> login(@Field("mobile") String mobile, @Field("password") String password);

    @FormUrlEncoded
    @POST("check_user_status")
    Call<ResponseCheckUserStatus> checkUserStatus(@Field("user_id") String userId);

    @FormUrlEncoded
    @POST("user_profile")
    Call<ResponseGetUserProfile> getUserProfile(@Field("user_id") String userId);

    @FormUrlEncoded
    @POST("games")
    Call<ResponseGetGames> getgemes(@Field("user_id") String userId);

    @POST("app_limitation")
    Call<ResponseAppLimitation> getAppLimitation();

    @POST("app_update")
    Call<ResponseAppUpdate> getUpdate();

    @POST("categories")
    Call<ResultItemUrl> getUrl();

    /**
     * Used by WalletBalance; the answer carries a status flag and the wallet value.
     */
    @FormUrlEncoded
    @POST("wallet")
    Call<ResponseWalletBalance> getWallet(@Field("user_id") String userId);

    @FormUrlEncoded
    @POST("notifications")
    Call<ResponseNotifications> getNotifications(@Field("user_id") String userId);

    @FormUrlEncoded
    @POST("settings")
    Call<ResponseSettings> getSettings(@Field("user_id") String userId);

    /**
     * Retrofit turns each boolean into the text "true" or "false" in the form. All five settings
     * are sent on every update, so the caller must pass the current values of the ones it leaves
     * unchanged.
     */
    @FormUrlEncoded
    @POST("update_settings")
    Call<ResponseSettings> updateSettings(@Field("user_id") String userId,
                                          @Field("notification_status") boolean mainNotification,
                                          @Field("game_notification") boolean gameNotification,
                                          @Field("king_starline_notification") boolean starlineNotification,
                                          @Field("king_jackpot_notification") boolean jackpotNotification,
                                          @Field("language") String language);

    /**
     * ResponseBody skips Gson, so the caller reads only the HTTP code and never parses a model.
     */
    @FormUrlEncoded
    @POST("fcm_token")
    Call<ResponseBody> sendFcmToken(@Field("user_id") String userId, @Field("fcm_token") String token);

    /**
     * On success the server marks the user's record as logged out; HomeTest checks its
     * logout_status.
     */
    @FormUrlEncoded
    @POST("logout")
    Call<ResponseLogout> logout(@Field("user_id") String userId);
}
