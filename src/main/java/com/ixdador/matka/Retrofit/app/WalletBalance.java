/*
 * Fetches the signed-in user's wallet balance and passes it to an OnRecyclerItemClick listener.
 * getWalletData reads the user id from PreferencesManager and posts it to the "wallet" endpoint
 * through a new client from API_Config. That client delivers answers on the main thread, so the
 * listener may update views directly.
 */
package com.ixdador.matka.Retrofit.app;

import android.content.Context;
import android.util.Log;

import com.ixdador.matka.Retrofit.Model.ResponseWalletBalance.ResponseWalletBalance;
import com.ixdador.matka.Retrofit.retrofit.API_Config;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Asks the server for the stored user's wallet balance and hands it to the callback as text.
 */
public class WalletBalance {

    private final Context context;
    private final OnRecyclerItemClick onRecyclerItemClick;

    public WalletBalance(Context context, OnRecyclerItemClick onRecyclerItemClick) {
        this.context = context;
        this.onRecyclerItemClick = onRecyclerItemClick;
    }

    public void getWalletData() {
        String userId = new PreferencesManager(context).getUser_ID();
        API_Config.getApiClient_ByPost().getWallet(userId).enqueue(new Callback<ResponseWalletBalance>() {
            @Override
            public void onResponse(Call<ResponseWalletBalance> call, Response<ResponseWalletBalance> response) {
                // A non-2xx answer leaves the body null, and a false status is skipped too, so in
                // both cases the listener is never called.
                if (response.body() != null && response.body().isStatus()) {
                    // The listener is used only to carry the value; the position argument is
                    // always 0.
                    onRecyclerItemClick.onItemClick(response.body().getWallet(), 0);
                }
            }

            @Override
            public void onFailure(Call<ResponseWalletBalance> call, Throwable t) {
                // Network or conversion failures are only logged and the listener hears nothing.
                Log.w("WalletBalance", "getWalletData failed", t);
            }
        });
    }
}
