/*
 * Lists game entries fetched for the stored user ID in a RecyclerView, with a back button that
 * closes the screen. onCreate attaches an empty adapter first and then loads. Each later load,
 * including the one the adapter's callback triggers, replaces the adapter's data in place instead
 * of creating a new adapter.
 */
package com.ixdador.matka.Activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdador.matka.Adapter.StarlineAdapter;
import com.ixdador.matka.R;
import com.ixdador.matka.Retrofit.Model.ResponseGetGames.ResponseGetGames;
import com.ixdador.matka.Retrofit.app.PreferencesManager;
import com.ixdador.matka.Retrofit.retrofit.API_Config;
import com.ixdador.matka.Retrofit.retrofit.ApiServices;
import com.ixdador.matka.utils.LocaleHelper;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StarLine extends AppCompatActivity {
    ApiServices apiServices = API_Config.getApiClient_ByPost();
    PreferencesManager preferencesManager;
    StarlineAdapter starlineAdapter;
    ProgressDialog progressDialog;
    ImageView backBtn;
    RecyclerView rec_gametime;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Applies the language that LocaleHelper reports to the base context before attaching, so
        // this screen's strings follow the stored choice.
        super.attachBaseContext(LocaleHelper.setLocale(newBase,
                LocaleHelper.getLanguage(newBase)));
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_star_line);

        backBtn = findViewById(R.id.backBtn);
        rec_gametime = findViewById(R.id.rec_gametime);
        backBtn.setOnClickListener(v -> finish());

        progressDialog = new ProgressDialog(StarLine.this);
        progressDialog.setMessage("Please wait...");
        preferencesManager = new PreferencesManager(StarLine.this);
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(StarLine.this, R.color.maincolor));

        // The adapter starts empty, and its callback ignores gameId and position: it simply
        // reloads the whole list from the server.
        starlineAdapter = new StarlineAdapter(new ArrayList<>(), StarLine.this, (gameId, position) ->
                getGamesrec());
        // The layout manager and adapter are set before the first request, so the list is ready
        // when setData arrives.
        rec_gametime.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false));
        rec_gametime.setAdapter(starlineAdapter);

        getGamesrec();
    }
    public void getGamesrec() {
        // Every reload reuses the one dialog, and both callbacks dismiss it.
        progressDialog.show();
        // The stored user ID is sent as it is; no check for an empty value is made here.
        apiServices.getgemes(preferencesManager.getUser_ID()).enqueue(new Callback<ResponseGetGames>() {
            @Override
            public void onResponse(Call<ResponseGetGames> call, Response<ResponseGetGames> response) {
                progressDialog.dismiss();
                // A false status shows the server's message and leaves the previous list in place,
                // as does an answer without a body, such as an error status.
                if (response.body() != null && response.body().isStatus()) {
                    // onCreate sets the adapter before the first request, so on the normal path
                    // this check always passes.
                    if (starlineAdapter != null) {
                        starlineAdapter.setData(response.body().getResult());
                    }
                } else {
                    Toast.makeText(StarLine.this, response.body() != null ? response.body().getMessgae() : "Invalid server response", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ResponseGetGames> call, Throwable t) {
                progressDialog.dismiss();
                // On a transport failure, only the exception message is shown and the current list
                // is kept.
                Toast.makeText(StarLine.this, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
