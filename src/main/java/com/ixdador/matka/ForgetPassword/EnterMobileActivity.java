/*
 * Collects a mobile number for a forgotten password and opens a WhatsApp chat to an admin number
 * with a prefilled message. On create it requests the app limitation data and keeps the first
 * result's WhatsApp number as the chat target. The submit button checks only that a mobile number
 * was typed, then builds a send link to that admin number whose text includes the typed number.
 * Until the limitation response arrives the admin number is empty, so a tap made earlier ends with
 * the invalid-number toast.
 */
package com.ixdador.matka.ForgetPassword;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.ixdador.matka.R;
import com.ixdador.matka.Retrofit.Model.ResponseAppLimitation.ResponseAppLimitation;
import com.ixdador.matka.Retrofit.Model.ResponseAppLimitation.ResultItem;
import com.ixdador.matka.Retrofit.retrofit.API_Config;
import com.ixdador.matka.Retrofit.retrofit.ApiServices;
import com.ixdador.matka.utils.LocaleHelper;
import com.skydoves.elasticviews.ElasticButton;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EnterMobileActivity extends AppCompatActivity {

    LinearLayout llyt_fpmain;
    ImageView btn_back, kalyanicon, milanicon, mahakalicon;

    EditText et_mobile;
    ElasticButton btn_submit;
    ProgressDialog progressDialog;
    ApiServices apiServices = API_Config.getApiClient_ByPost();
    /**
     * Stays empty until the applimitation response supplies a number.
     */
    String str_whatsapp="";

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context in the saved language so resources load in that locale before the
        // layout is inflated.
        super.attachBaseContext(LocaleHelper.setLocale(newBase, LocaleHelper.getLanguage(newBase)));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enter_mobile);

        llyt_fpmain = findViewById(R.id.llyt_fpmain);
        et_mobile = findViewById(R.id.et_mobile);
        btn_submit = findViewById(R.id.btn_submit);

        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please Wait..");


        // The request is sent before the click listener is set; its number is needed only once the
        // button is tapped.
        applimitation();

        Window window = getWindow();
        // Clearing translucency and enabling system bar background drawing are needed for
        // setStatusBarColor to take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(EnterMobileActivity.this, R.color.maincolor));

        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only emptiness is checked; the typed text is not validated as a phone number and
                // goes into the message as typed.
                if (et_mobile.getText().toString().isEmpty()) {
                    et_mobile.setError("Emter Mobile Number");
                    et_mobile.requestFocus();
                } else {
                    openWhatsAppChat(str_whatsapp);

                }
            }
        });
    }

    /**
     * The admin number, not the typed one, is sanitized here and used as the chat target.
     */
    private void openWhatsAppChat(String phoneNumber) {
        phoneNumber = sanitizePhoneNumber(phoneNumber);
        if (phoneNumber == null) {
            Toast.makeText(this, "Invalid Indian phone number. Use 10 digits or +91 format.", Toast.LENGTH_SHORT).show();
            return;
        }

        String message = "Hello Admin Sample999, I forgot my password please give me my password my mobile number is " +et_mobile
                .getText().toString();
        // The entered mobile number is placed inside the text parameter of the send URL, encoded.
        String uri = "https://api.whatsapp.com/send?phone=" + phoneNumber + "&text=" + Uri.encode(message);

        try {
            // getPackageInfo throws NameNotFoundException when the WhatsApp package is absent,
            // which leads to the toast instead of launching the link.
            getPackageManager().getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(uri));
            startActivity(intent);
        } catch (PackageManager.NameNotFoundException e) {
            Toast.makeText(this, "WhatsApp is not installed", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Returns a +91 number or null. "98765 43210" loses its space, leaving ten digits, and returns
     * "+919876543210". "+91-98765-43210" strips to thirteen characters starting with +91 and is
     * returned as is. "919876543210" has twelve digits and no plus, so it returns null.
     */
    private String sanitizePhoneNumber(String phoneNumber) {
        if (phoneNumber == null || phoneNumber.isEmpty()) {
            return null;
        }

        // Remove everything except digits and '+'
        phoneNumber = phoneNumber.replaceAll("[^0-9+]", "");

        // Check if the number already starts with +91 and is correct length
        if (phoneNumber.startsWith("+91") && phoneNumber.length() == 13) {
            return phoneNumber;
        }

        // If number doesn't start with +91, but is 10 digits, add +91 prefix
        if (!phoneNumber.startsWith("+") && phoneNumber.length() == 10) {
            return "+91" + phoneNumber;
        }

        return null;
    }

    private void applimitation() {
        apiServices.getAppLimitation().enqueue(new Callback<ResponseAppLimitation>() {
            @Override
            public void onResponse(Call<ResponseAppLimitation> call, Response<ResponseAppLimitation> response) {

                // Only the first result item's WhatsApp number is used. Without one, such as on an
                // error status, the number stays empty.
                if (response.body() != null && response.body().getResult() != null && !response.body().getResult().isEmpty()) {
                    str_whatsapp = response.body().getResult().get(0).getWhatsappNumber();
                }

            }

            @Override
            public void onFailure(Call<ResponseAppLimitation> call, Throwable t) {
                Toast.makeText(EnterMobileActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
