package com.ixdador.matka.Retrofit.retrofit;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit client of the app's API server.
 */
public class API_Config {

    /**
     * The API server's address: the system property matka.api.url, else the API server stand-in
     * (stubs/server) on this machine.
     */
    public static String getBaseUrl() {
        // Read on every client build, so setting the property before a call redirects that call.
        // Tests set it after each server start.
        return System.getProperty("matka.api.url", "http://127.0.0.1:8080/");
    }

    /**
     * Answers are delivered on the main thread, so callbacks may touch the views.
     */
    public static ApiServices getApiClient_ByPost() {
        // A new Retrofit and service are built on each call, so the base URL is never cached
        // between calls.
        return new Retrofit.Builder()
                .baseUrl(getBaseUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .build()
                .create(ApiServices.class);
    }
}
