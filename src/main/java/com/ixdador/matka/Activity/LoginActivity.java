/*
 * Signs a user in with a mobile number and password. login reads and trims both fields, stops at
 * the first empty one with an error on that field, then posts them and waits behind a progress
 * dialog. A true status stores the first user record in PreferencesManager, opens MainActivity and
 * finishes this screen. Any other answer, or a failure, leaves the user here with a toast.
 */
package com.ixdador.matka.Activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.ixdador.matka.R;
import com.ixdador.matka.Retrofit.Model.ResponseGetUserProfile.ResponseGetUserProfile;
import com.ixdador.matka.Retrofit.Model.ResponseSetting.DataItem;
import com.ixdador.matka.Retrofit.app.PreferencesManager;
import com.ixdador.matka.Retrofit.retrofit.API_Config;
import com.ixdador.matka.Retrofit.retrofit.ApiServices;
import com.ixdador.matka.utils.LocaleHelper;
import com.skydoves.elasticviews.ElasticButton;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sign-in with mobile number and password. The server checks them; the user is stored and the
 * home screen opens.
 */
public class LoginActivity extends AppCompatActivity {

    /**
     * The app limits' betting switch, set by MainActivity.
     */
    public static boolean globalBattingStatus = false;

    /**
     * Found in onCreate; login reads them each time the button is pressed.
     */
    EditText et_mobile, et_password;
    ElasticButton btn_login;
    ProgressDialog progressDialog;
    PreferencesManager preferencesManager;
    /**
     * Built when the activity is created, before onCreate runs.
     */
    ApiServices apiServices = API_Config.getApiClient_ByPost();

    @Override
    protected void attachBaseContext(Context newBase) {
        // Runs before onCreate, so the layout's strings follow the stored language.
        super.attachBaseContext(LocaleHelper.setLocale(newBase, LocaleHelper.getLanguage(newBase)));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        et_mobile = findViewById(R.id.et_mobile);
        et_password = findViewById(R.id.et_password);
        btn_login = findViewById(R.id.btn_login);
        preferencesManager = new PreferencesManager(this);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please Wait..");

        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.maincolor));

        btn_login.setOnClickListener(view -> login());
    }

    private void login() {
        // Both values are trimmed, so " 12345 " is sent as "12345", and a field of spaces only
        // counts as empty.
        String mobile = et_mobile.getText().toString().trim();
        String password = et_password.getText().toString().trim();
        // The mobile is checked first: with both fields empty, only the mobile field shows an
        // error and gets focus.
        if (mobile.isEmpty()) {
            et_mobile.setError("Enter Mobile Number");
            et_mobile.requestFocus();
            return;
        }
        if (password.isEmpty()) {
            et_password.setError("Enter Password");
            et_password.requestFocus();
            return;
        }

        progressDialog.show();
        apiServices.login(mobile, password).enqueue(new Callback<ResponseGetUserProfile>() {
            @Override
            public void onResponse(Call<ResponseGetUserProfile> call, Response<ResponseGetUserProfile> response) {
                // Dismissed first on every path, so the dialog does not outlive the answer.
                progressDialog.dismiss();
                if (response.body() != null && response.body().isStatus()) {
                    // Only the first record is read, so a true status must come with at least one.
                    DataItem user = response.body().getResult().get(0);
                    // These five values become the stored user; limits and language already stored
                    // are left alone. A null field removes its key, and its getter then gives "".
                    preferencesManager.setUser_ID(user.getId());
                    preferencesManager.setUser_Name(user.getName());
                    preferencesManager.setMobile(user.getMobile());
                    preferencesManager.setEmail(user.getEmail());
                    preferencesManager.setstatus(user.getStatus());
                    startActivity(new Intent(LoginActivity.this, MainActivity.class));
                    // Finishing keeps the back button from returning to sign-in after the home
                    // screen opens.
                    finish();
                } else {
                    Toast.makeText(LoginActivity.this, response.body() != null ? response.body().getMessage()
                            : "Invalid server response", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ResponseGetUserProfile> call, Throwable t) {
                progressDialog.dismiss();
                Toast.makeText(LoginActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
