/*
 * Shows the signed-in user's notifications as a vertical list fetched from the server. Before any
 * layout is inflated, attachBaseContext applies the stored language to the context, falling back
 * to "en". In onCreate, initviews reads the user id and builds the progress dialog, then
 * loadNotifications sends that id through Retrofit. The callback, run once the request ends,
 * dismisses the dialog and either binds a NotificationAdapter over the returned data or shows a
 * toast with the reason.
 */
package com.ixdador.matka.Activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdador.matka.Adapter.NotificationAdapter;
import com.ixdador.matka.R;
import com.ixdador.matka.Retrofit.Model.ResponseNotification.ResponseNotifications;
import com.ixdador.matka.Retrofit.app.PreferencesManager;
import com.ixdador.matka.Retrofit.retrofit.API_Config;
import com.ixdador.matka.Retrofit.retrofit.ApiServices;
import com.ixdador.matka.utils.LocaleHelper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NotificationActivity extends AppCompatActivity {
    ImageView btn_back;
    RecyclerView rec_bidhistory;
    String str_userid="";
    PreferencesManager preferencesManager;
    ProgressDialog progressDialog;
  public static    String status="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notifications);
        String date_n = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());

       // initviews must run before the fetch because it reads the user id into str_userid and
       // creates the progress dialog that loadNotifications shows.
       initviews();
       initclicks();

        loadNotifications(str_userid,date_n,date_n);

    }

    /**
     * Binds the views and reads the stored user id that the request will use.
     */
    private void initviews() {


        btn_back = findViewById(R.id.btn_back);
        rec_bidhistory = findViewById(R.id.rec_bidhistory);
        preferencesManager=new PreferencesManager(this);
        str_userid=preferencesManager.getUser_ID();
        progressDialog = new ProgressDialog(this);

        progressDialog.setMessage("Please Wait..");

    }

    /**
     * Only userid reaches the request; the dialog shown here is dismissed in both callback
     * branches, so any added exit path must dismiss it too.
     */
    private void loadNotifications(String userid,String fromdate,String todate) {
        ApiServices apiServices= API_Config.getApiClient_ByPost();
        progressDialog.show();
        apiServices.getNotifications(userid).enqueue(new Callback<ResponseNotifications>() {
            @Override
            public void onResponse(Call<ResponseNotifications> call, Response<ResponseNotifications> response) {
                progressDialog.dismiss();
                // The && short-circuits, so the body is only read when the HTTP call succeeded; a
                // successful call whose status flag is false falls to the "Data Not Found!" toast.
                if (response.isSuccessful()&&response.body().isStatus())
                {
                    // The layout manager and adapter are created on each successful response,
                    // replacing whatever list was shown before.
                    rec_bidhistory.setLayoutManager(new LinearLayoutManager(NotificationActivity.this));
                    NotificationAdapter notificationAdapter=new NotificationAdapter(response.body().getData(),NotificationActivity.this);
                    rec_bidhistory.setAdapter(notificationAdapter);
                }
                else {
                    Toast.makeText(NotificationActivity.this, "Data Not Found!", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ResponseNotifications> call, Throwable t) {
                progressDialog.dismiss();
                // A network or parsing failure shows the throwable's message rather than a fixed
                // text.
                Toast.makeText(NotificationActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void initclicks() {
        // Back closes this screen and returns to the previous one on the stack.
        btn_back.setOnClickListener(view -> finish());
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Preferences are read from newBase because this activity's own context is not attached
        // until super.attachBaseContext runs.
        PreferencesManager preferencesManager= new PreferencesManager(newBase);
        String languageCode=preferencesManager.getLanguage();
        // An empty stored code means no language was chosen, so English is used; a non-empty code
        // is passed on unchanged.
        if (languageCode.isEmpty())
        {
            languageCode="en";
        }
        Context context= LocaleHelper.setLocale(newBase,languageCode);
        super.attachBaseContext(context);
    }
}
