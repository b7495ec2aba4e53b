/*
 * Shows a category list fetched from the server while a ten-second timer runs. When the timer
 * fires or the cancel button is tapped, the screen opens the login screen if no user ID is stored,
 * or the main screen otherwise, and then finishes. onCreate must call initview before anything
 * touches the views or the progress dialog. It starts the timer before the request, so the two run
 * side by side. The handler, runnable, dialog and pending call are kept in fields so that
 * onDestroy can stop the timer, close the dialog and cancel the request.
 */
package com.ixdador.matka.Activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdador.matka.Adapter.SelectCategoryAdapter;
import com.ixdador.matka.R;
import com.ixdador.matka.Retrofit.Model.ResponseSelectCategory.ResultItemUrl;
import com.ixdador.matka.Retrofit.app.PreferencesManager;
import com.ixdador.matka.Retrofit.retrofit.API_Config;
import com.ixdador.matka.Retrofit.retrofit.ApiServices;
import com.ixdador.matka.utils.LocaleHelper;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SelectCategoryActivity extends AppCompatActivity
{

    ImageView cancel_button;
    ProgressDialog progressDialog;
    PreferencesManager preferencesManager;
    /**
     * Built when the activity object is constructed, so the client comes from API_Config before
     * onCreate runs.
     */
    ApiServices apiServices = API_Config.getApiClient_ByPost();
    RecyclerView rec_selectcategory;
    SelectCategoryAdapter selectCategoryAdapter;
    List<ResultItemUrl> data = new ArrayList<>();
    Handler handler;
    Runnable myRunnable;
    /**
     * Kept so that onDestroy can cancel it; selectProduct assigns it as the last step of onCreate.
     */
    Call<ResultItemUrl> categoriesCall;

    @Override
    protected void attachBaseContext(Context newBase)
    {
        // Applies the language that LocaleHelper reports to the base context before the activity
        // attaches to it, so layouts and strings inflated later use that language.
        super.attachBaseContext(LocaleHelper.setLocale(newBase, LocaleHelper.getLanguage(newBase)));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_category);

        // Must come before the listener setup and selectProduct, which use the button, the
        // RecyclerView and the progress dialog created there.
        initview();


        preferencesManager = new PreferencesManager(SelectCategoryActivity.this);


        // Clearing the translucent-status flag and enabling system bar background drawing lets
        // setStatusBarColor take effect.
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(SelectCategoryActivity.this, R.color.maincolor));


        // Created on the main thread, so the runnable later runs there and can start activities.
        handler = new Handler();


        myRunnable = new Runnable()
        {
            @Override
            public void run()
            {
                // An empty stored user ID sends the user to login; the cancel listener repeats
                // this check, so both exits lead to the same place.
                if (preferencesManager.getUser_ID().equalsIgnoreCase(""))
                {
                    Intent i = new Intent(SelectCategoryActivity.this, LoginActivity.class);
                    startActivity(i);
                    finish();
                }
                else
                {
                    Intent i = new Intent(SelectCategoryActivity.this, MainActivity.class);
                    startActivity(i);
                    finish();
                }
            }
        };

        // 10000 ms: unless cancel or onDestroy steps in first, the screen leaves after ten
        // seconds, whether or not the categories have loaded.
        handler.postDelayed(myRunnable, 10000);



        // Leaves at once by the same route as the timer; finish leads to onDestroy, which removes
        // the pending runnable so that it cannot open a second screen.
        cancel_button.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                if (preferencesManager.getUser_ID().equalsIgnoreCase(""))
                {
                    Intent i = new Intent(SelectCategoryActivity.this, LoginActivity.class);
                    startActivity(i);
                    finish();
                }
                else
                {
                    Intent i = new Intent(SelectCategoryActivity.this, MainActivity.class);
                    startActivity(i);
                    finish();
                }
            }
        });


        selectProduct();
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // Without this, the runnable could still fire after the screen is gone and open another
        // screen.
        handler.removeCallbacks(myRunnable);
        // The timer or cancel can close the screen while the categories are still loading.
        progressDialog.dismiss();
        categoriesCall.cancel();
    }

    private void initview()
    {
        cancel_button = findViewById(R.id.cancel_button);
        rec_selectcategory = findViewById(R.id.rec_selectcategory);
        // The dialog is created here rather than in selectProduct, so onDestroy can dismiss it
        // even after the request has finished or failed.
        progressDialog = new ProgressDialog(SelectCategoryActivity.this);
        progressDialog.setMessage("Please Wait...");
    }

    private void selectProduct()
    {
        // Shown before enqueue; both callbacks dismiss it, and so does onDestroy.
        progressDialog.show();

        categoriesCall = apiServices.getUrl();
        // Retrofit runs the request off the main thread and delivers callbacks on the Android main
        // thread, so the callbacks can touch views directly.
        categoriesCall.enqueue(new Callback<ResultItemUrl>()
        {
            @Override
            public void onResponse(Call<ResultItemUrl> call, Response<ResultItemUrl> response)
            {
                progressDialog.dismiss();
                // The list is filled only when the HTTP status is a success and the body's own
                // status flag is true; otherwise the RecyclerView stays empty and no message is
                // shown.
                if (response.isSuccessful() && response.body().getStatus())
                {
                    rec_selectcategory.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false));
                    selectCategoryAdapter = new SelectCategoryAdapter(response.body().getResult(), getApplicationContext());
                    rec_selectcategory.setAdapter(selectCategoryAdapter);
                }
            }

            @Override
            public void onFailure(Call<ResultItemUrl> call, Throwable t)
            {
                // A failure only closes the dialog; the timer or the cancel button still moves the
                // user on.
                progressDialog.dismiss();
            }
        });
    }
}
