/*
 * Runs a three-second splash. The logo turns two full circles while four text views zoom in one
 * after another. Then the screen opens the language screen when no user ID is stored, or the main
 * screen otherwise, and finishes. Before the animations start, it checks a fixed set of runtime
 * permissions and collects the ones not yet granted. The text views must be looked up before the
 * zoom sequence starts, because each animation sets scale and alpha on its view.
 */
package com.ixdador.matka.Activity;

import android.Manifest;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.ixdador.matka.R;
import com.ixdador.matka.Retrofit.Model.ResponseSelectCategory.ResultItemUrl;
import com.ixdador.matka.Retrofit.app.PreferencesManager;
import com.ixdador.matka.Retrofit.retrofit.API_Config;
import com.ixdador.matka.Retrofit.retrofit.ApiServices;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@SuppressLint("CustomSplashScreen")
public class SplashActivity extends AppCompatActivity {

    ApiServices apiServices = API_Config.getApiClient_ByPost();
    String isStatus = String.valueOf(false);
    PreferencesManager preferencesManager;

    private static final int PERMISSION_REQUEST_CODE = 1;
    /**
     * Filled by checkAndRequestPermissions with each listed permission that is not yet granted.
     */
    List<String> listPermissionsNeeded = new ArrayList<>();
    private final String[] appPermissions = {
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_CALL_LOG,
            Manifest.permission.WRITE_CALL_LOG,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    TextView text1, text2, text3, text4;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        preferencesManager = new PreferencesManager(this);

        checkAndRequestPermissions();
        startAnimation();

        text1 = findViewById(R.id.txtWelcome);
        text2 = findViewById(R.id.txtTo);
        text3 = findViewById(R.id.txtSaara);
        text4 = findViewById(R.id.txt777);

        // Runs after the four lookups above, because animateZoom sets properties on each of those
        // views.
        startZoomSequence();

        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.black));

        // Handler() binds to the main thread, so the navigation runs there. The 3000 ms delay
        // matches the logo rotation, while the text sequence ends at 2500 ms.
        new Handler().postDelayed(() -> {
            try {
                if (preferencesManager.getUser_ID().equalsIgnoreCase("")) {
                    // Set before startActivity, so the value is already in place when
                    // LanguageActivity is created.
                    LanguageActivity.actStatus = 0;
                    Intent i = new Intent(SplashActivity.this, LanguageActivity.class);
                    startActivity(i);
                    finish();
                } else {
                    Intent i = new Intent(SplashActivity.this, MainActivity.class);
                    startActivity(i);
                    finish();
                }
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }, 3000);
    }

    void startAnimation() {
        // 0 to 720 degrees over 3000 ms makes two full turns, so the logo ends upright, as it
        // began.
        ObjectAnimator rotate = ObjectAnimator.ofFloat(
                findViewById(R.id.logo), "rotation", 0f, 720f);
        rotate.setDuration(3000);
        rotate.start();
    }

    private void startZoomSequence() {
        long totalDuration = 2500;
        // 2500 / 4 = 625 ms per view. Delays of 0, 625, 1250 and 1875 ms start each text as the
        // previous one ends, and the last finishes at 2500 ms.
        long singleDuration = totalDuration / 4;

        animateZoom(text1, 0, singleDuration);
        animateZoom(text2, singleDuration, singleDuration);
        animateZoom(text3, singleDuration * 2, singleDuration);
        animateZoom(text4, singleDuration * 3, singleDuration);
    }

    private void animateZoom(TextView textView, long startDelay, long duration) {
        // Each view starts invisible and scaled to zero, so it stays hidden during its start delay
        // instead of showing at full size first.
        textView.setScaleX(0f);
        textView.setScaleY(0f);
        textView.setAlpha(0f);

        ObjectAnimator scaleX = ObjectAnimator.ofFloat(textView, "scaleX", 0f, 1f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(textView, "scaleY", 0f, 1f);
        ObjectAnimator alpha  = ObjectAnimator.ofFloat(textView, "alpha",  0f, 1f);

        AnimatorSet set = new AnimatorSet();
        // The three animators play in parallel, and the set's duration and delay apply to all of
        // them.
        set.playTogether(scaleX, scaleY, alpha);
        set.setDuration(duration);
        set.setStartDelay(startDelay);
        set.start();
    }

    private void checkAndRequestPermissions() {
        for (String sPermission : appPermissions) {
            if (ContextCompat.checkSelfPermission(this, sPermission)
                    != PackageManager.PERMISSION_GRANTED) {
                listPermissionsNeeded.add(sPermission);
            }
        }
    }

    private void checkUrlStatus() {
        apiServices.getUrl().enqueue(new Callback<ResultItemUrl>() {
            @Override
            public void onResponse(Call<ResultItemUrl> call,
                                   Response<ResultItemUrl> response) {
                isStatus = String.valueOf(response.body().getStatus());
            }
            @Override
            public void onFailure(Call<ResultItemUrl> call, Throwable t) {}
        });
    }

}
