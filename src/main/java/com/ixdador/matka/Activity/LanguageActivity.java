/*
 * Lets the user pick one of eight app languages and then moves on to the next screen. Tapping a
 * language card calls changeTab, which recolors all eight cards so only the chosen one is
 * highlighted and passes the matching language code to LocaleHelper. The Next button checks the
 * static actStatus: at 0 it runs the notification permission flow, which opens LoginActivity on
 * every outcome; otherwise it opens SplashActivity and finishes every activity below this one in
 * the task. attachBaseContext applies the language LocaleHelper reports before any layout is
 * inflated, and the permission launcher is registered while the activity is constructed, before
 * onCreate.
 */
package com.ixdador.matka.Activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.ixdador.matka.R;
import com.ixdador.matka.Retrofit.app.PreferencesManager;
import com.ixdador.matka.Retrofit.retrofit.API_Config;
import com.ixdador.matka.Retrofit.retrofit.ApiServices;
import com.ixdador.matka.databinding.ActivityLanguageBinding;
import com.ixdador.matka.utils.LocaleHelper;

public class LanguageActivity extends AppCompatActivity {
    /**
     * Chooses where Next goes. It is public and static, so other code can set it, and one value is
     * shared by every instance of this activity. 0 sends Next through the notification permission
     * request. Any other value, for example 1, sends Next straight to SplashActivity.
     */
    public static int actStatus=0;
    ActivityLanguageBinding binding;
    PreferencesManager preferencesManager;
    /**
     * Runs before onCreate, so the wrapped context decides which locale's strings and layouts this
     * activity inflates. The language comes from whatever LocaleHelper.getLanguage reports for the
     * incoming context, not from any choice made on this screen.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        String lang = LocaleHelper.getLanguage(newBase);
        super.attachBaseContext(LocaleHelper.setLocale(newBase, lang));
    }
    ApiServices apiServices = API_Config.getApiClient_ByPost();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // View binding inflates the layout once, and every card and label used in changeTab is
        // reached through this object. It must be set before any listener below can fire.
        binding = ActivityLanguageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // setStatusBarColor only takes effect when the translucent-status flag is cleared and the
        // window draws the system bar backgrounds itself, so these two flag calls must come before
        // the color is set.
        Window w=getWindow();
        w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        w.setStatusBarColor(ContextCompat.getColor(this,R.color.maincolor));
        preferencesManager=new PreferencesManager(this);

            // Each card passes a fixed index to changeTab. The indices 0 to 7 must stay in step
            // with the branches there, because an index with no branch changes nothing.
            binding.lyEnglish.setOnClickListener(v -> changeTab(0));
        binding.lyHindi.setOnClickListener(v -> changeTab(1));
        binding.lyBangla.setOnClickListener(v -> changeTab(2));
        binding.lyKannada.setOnClickListener(v -> changeTab(3));
        binding.lyTelugu.setOnClickListener(v -> changeTab(4));
        binding.lyGujarati.setOnClickListener(v -> changeTab(5));
        binding.lyMarathi.setOnClickListener(v -> changeTab(6));
        binding.lyTamil.setOnClickListener(v -> changeTab(7));

        // If no card was tapped, Next goes on with the language the activity was created in,
        // because nothing here stores a choice until changeTab runs.
        binding.next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With actStatus at 0, control moves to the permission flow. Every branch of that
                // flow opens LoginActivity, so this path never reaches SplashActivity.
                if (actStatus==0){
                    requestNotificationPermission();
                }else {
                    // finishAffinity closes this activity and all activities below it in the task
                    // that share its affinity. After that, Back from SplashActivity cannot return
                    // to the language screen.
                    startActivity(new Intent(getApplicationContext(), SplashActivity.class));
                    LanguageActivity.this.finishAffinity();
                }
            }
        });

    }
    /**
     * Uses a single-selection scheme. The chosen card gets an orange background with white text,
     * and the other seven get a white background with orange text. Each branch sets all sixteen
     * colors, so no highlight from an earlier tap is left behind. For example, pos 3 makes only
     * the Kannada card orange and then passes "kn" on. A pos outside 0 to 7 matches no branch and
     * leaves both the colors and the language unchanged.
     */
    void changeTab(int pos) {
        if (pos == 0) { // English
            binding.lyEnglish.setCardBackgroundColor(ColorStateList.valueOf(Color.parseColor("#FFA500")));
            binding.lyHindi.setCardBackgroundColor(ColorStateList.valueOf(Color.parseColor("#FFFFFF")));
            binding.lyBangla.setCardBackgroundColor(ColorStateList.valueOf(Color.parseColor("#FFFFFF")));
            binding.lyKannada.setCardBackgroundColor(ColorStateList.valueOf(Color.parseColor("#FFFFFF")));
            binding.lyTelugu.setCardBackgroundColor(ColorStateList.valueOf(Color.parseColor("#FFFFFF")));
            binding.lyGujarati.setCardBackgroundColor(ColorStateList.valueOf(Color.parseColor("#FFFFFF")));
            binding.lyMarathi.setCardBackgroundColor(ColorStateList.valueOf(Color.parseColor("#FFFFFF")));
            binding.lyTamil.setCardBackgroundColor(ColorStateList.valueOf(Color.parseColor("#FFFFFF")));

            binding.txtEnglish.setTextColor(Color.parseColor("#FFFFFF"));
            binding.txtHindi.setTextColor(Color.parseColor("#FFA500"));
            binding.txtBangla.setTextColor(Color.parseColor("#FFA500"));
            binding.txtKannada.setTextColor(Color.parseColor("#FFA500"));
            binding.txtTelugu.setTextColor(Color.parseColor("#FFA500"));
            binding.txtGujarati.setTextColor(Color.parseColor("#FFA500"));
            binding.txtMarathi.setTextColor(Color.parseColor("#FFA500"));
            binding.txtTamil.setTextColor(Color.parseColor("#FFA500"));
            // The colors are changed before the language call, so the highlight shows even though
            // the card labels are not re-inflated in the new locale.
            changeLanguage("en");

        } else if (pos == 1) { // Hindi
            binding.lyEnglish.setCardBackgroundColor(ColorStateList.valueOf(Color.parseColor("#FFFFFF")));
            binding.lyHindi.setCardBackgroundColor(ColorStateList.valueOf(Color.parseColor("#FFA500")));
            binding.lyBangla.setCardBackgroundColor(ColorStateList.valueOf(Color.parseColor("#FFFFFF")));
            binding.lyKannada.setCardBackgroundColor(ColorStateList.valueOf(Color.parseColor("#FFFFFF")));
            binding.lyTelugu.setCardBackgroundColor(ColorStateList.valueOf(Color.parseColor("#FFFFFF")));
            binding.lyGujarati.setCardBackgroundColor(ColorStateList.valueOf(Color.parseColor("#FFFFFF")));
            binding.lyMarathi.setCardBackgroundColor(ColorStateList.valueOf(Color.parseColor("#FFFFFF")));
            binding.lyTamil.setCardBackgroundColor(ColorStateList.valueOf(Color.parseColor("#FFFFFF")));

            binding.txtEnglish.setTextColor(Color.parseColor("#FFA500"));
            binding.txtHindi.setTextColor(Color.parseColor("#FFFFFF"));
            binding.txtBangla.setTextColor(Color.parseColor("#FFA500"));
            binding.txtKannada.setTextColor(Color.parseColor("#FFA500"));
            binding.txtTelugu.setTextColor(Color.parseColor("#FFA500"));
            binding.txtGujarati.setTextColor(Color.parseColor("#FFA500"));
            binding.txtMarathi.setTextColor(Color.parseColor("#FFA500"));
            binding.txtTamil.setTextColor(Color.parseColor("#FFA500"));
            changeLanguage("hi");

        } else if (pos == 2) { // Bangla
            binding.lyEnglish.setCardBackgroundColor(ColorStateList.valueOf(Color.parseColor("#FFFFFF")));
            binding.lyHindi.setCardBackgroundColor(ColorStateList.valueOf(Color.parseColor("#FFFFFF")));
            binding.lyBangla.setCardBackgroundColor(ColorStateList.valueOf(Color.parseColor("#FFA500")));
            binding.lyKannada.setCardBackgroundColor(ColorStateList.valueOf(Color.parseColor("#FFFFFF")));
            binding.lyTelugu.setCardBackgroundColor(ColorStateList.valueOf(Color.parseColor("#FFFFFF")));
            binding.lyGujarati.setCardBackgroundColor(ColorStateList.valueOf(Color.parseColor("#FFFFFF")));
            binding.lyMarathi.setCardBackgroundColor(ColorStateList.valueOf(Color.parseColor("#FFFFFF")));
            binding.lyTamil.setCardBackgroundColor(ColorStateList.valueOf(Color.parseColor("#FFFFFF")));

            binding.txtEnglish.setTextColor(Color.parseColor("#FFA500"));
            binding.txtHindi.setTextColor(Color.parseColor("#FFA500"));
            binding.txtBangla.setTextColor(Color.parseColor("#FFFFFF"));
            binding.txtKannada.setTextColor(Color.parseColor("#FFA500"));
            binding.txtTelugu.setTextColor(Color.parseColor("#FFA500"));
            binding.txtGujarati.setTextColor(Color.parseColor("#FFA500"));
            binding.txtMarathi.setTextColor(Color.parseColor("#FFA500"));
            binding.txtTamil.setTextColor(Color.parseColor("#FFA500"));
            changeLanguage("bn");

        } else if (pos == 3) { // Kannada
            binding.lyEnglish.setCardBackgroundColor(ColorStateList.valueOf(Color.parseColor("#FFFFFF")));
            binding.lyHindi.setCardBackgroundColor(ColorStateList.valueOf(Color.parseColor("#FFFFFF")));
            binding.lyBangla.setCardBackgroundColor(ColorStateList.valueOf(Color.parseColor("#FFFFFF")));
            binding.lyKannada.setCardBackgroundColor(ColorStateList.valueOf(Color.parseColor("#FFA500")));
            binding.lyTelugu.setCardBackgroundColor(ColorStateList.valueOf(Color.parseColor("#FFFFFF")));
            binding.lyGujarati.setCardBackgroundColor(ColorStateList.valueOf(Color.parseColor("#FFFFFF")));
            binding.lyMarathi.setCardBackgroundColor(ColorStateList.valueOf(Color.parseColor("#FFFFFF")));
            binding.lyTamil.setCardBackgroundColor(ColorStateList.valueOf(Color.parseColor("#FFFFFF")));

            binding.txtEnglish.setTextColor(Color.parseColor("#FFA500"));
            binding.txtHindi.setTextColor(Color.parseColor("#FFA500"));
            binding.txtBangla.setTextColor(Color.parseColor("#FFA500"));
            binding.txtKannada.setTextColor(Color.parseColor("#FFFFFF"));
            binding.txtTelugu.setTextColor(Color.parseColor("#FFA500"));
            binding.txtGujarati.setTextColor(Color.parseColor("#FFA500"));
            binding.txtMarathi.setTextColor(Color.parseColor("#FFA500"));
            binding.txtTamil.setTextColor(Color.parseColor("#FFA500"));
            changeLanguage("kn");

        } else if (pos == 4) { // Telugu
            binding.lyEnglish.setCardBackgroundColor(ColorStateList.valueOf(Color.parseColor("#FFFFFF")));
            binding.lyHindi.setCardBackgroundColor(ColorStateList.valueOf(Color.parseColor("#FFFFFF")));
            binding.lyBangla.setCardBackgroundColor(ColorStateList.valueOf(Color.parseColor("#FFFFFF")));
            binding.lyKannada.setCardBackgroundColor(ColorStateList.valueOf(Color.parseColor("#FFFFFF")));
            binding.lyTelugu.setCardBackgroundColor(ColorStateList.valueOf(Color.parseColor("#FFA500")));
            binding.lyGujarati.setCardBackgroundColor(ColorStateList.valueOf(Color.parseColor("#FFFFFF")));
            binding.lyMarathi.setCardBackgroundColor(ColorStateList.valueOf(Color.parseColor("#FFFFFF")));
            binding.lyTamil.setCardBackgroundColor(ColorStateList.valueOf(Color.parseColor("#FFFFFF")));

            binding.txtEnglish.setTextColor(Color.parseColor("#FFA500"));
            binding.txtHindi.setTextColor(Color.parseColor("#FFA500"));
            binding.txtBangla.setTextColor(Color.parseColor("#FFA500"));
            binding.txtKannada.setTextColor(Color.parseColor("#FFA500"));
            binding.txtTelugu.setTextColor(Color.parseColor("#FFFFFF"));
            binding.txtGujarati.setTextColor(Color.parseColor("#FFA500"));
            binding.txtMarathi.setTextColor(Color.parseColor("#FFA500"));
            binding.txtTamil.setTextColor(Color.parseColor("#FFA500"));
            changeLanguage("te");

        } else if (pos == 5) { // Gujarati
            binding.lyEnglish.setCardBackgroundColor(ColorStateList.valueOf(Color.parseColor("#FFFFFF")));
            binding.lyHindi.setCardBackgroundColor(ColorStateList.valueOf(Color.parseColor("#FFFFFF")));
            binding.lyBangla.setCardBackgroundColor(ColorStateList.valueOf(Color.parseColor("#FFFFFF")));
            binding.lyKannada.setCardBackgroundColor(ColorStateList.valueOf(Color.parseColor("#FFFFFF")));
            binding.lyTelugu.setCardBackgroundColor(ColorStateList.valueOf(Color.parseColor("#FFFFFF")));
            binding.lyGujarati.setCardBackgroundColor(ColorStateList.valueOf(Color.parseColor("#FFA500")));
            binding.lyMarathi.setCardBackgroundColor(ColorStateList.valueOf(Color.parseColor("#FFFFFF")));
            binding.lyTamil.setCardBackgroundColor(ColorStateList.valueOf(Color.parseColor("#FFFFFF")));

            binding.txtEnglish.setTextColor(Color.parseColor("#FFA500"));
            binding.txtHindi.setTextColor(Color.parseColor("#FFA500"));
            binding.txtBangla.setTextColor(Color.parseColor("#FFA500"));
            binding.txtKannada.setTextColor(Color.parseColor("#FFA500"));
            binding.txtTelugu.setTextColor(Color.parseColor("#FFA500"));
            binding.txtGujarati.setTextColor(Color.parseColor("#FFFFFF"));
            binding.txtMarathi.setTextColor(Color.parseColor("#FFA500"));
            binding.txtTamil.setTextColor(Color.parseColor("#FFA500"));
            changeLanguage("gu");

        } else if (pos == 6) { // Marathi
            binding.lyEnglish.setCardBackgroundColor(ColorStateList.valueOf(Color.parseColor("#FFFFFF")));
            binding.lyHindi.setCardBackgroundColor(ColorStateList.valueOf(Color.parseColor("#FFFFFF")));
            binding.lyBangla.setCardBackgroundColor(ColorStateList.valueOf(Color.parseColor("#FFFFFF")));
            binding.lyKannada.setCardBackgroundColor(ColorStateList.valueOf(Color.parseColor("#FFFFFF")));
            binding.lyTelugu.setCardBackgroundColor(ColorStateList.valueOf(Color.parseColor("#FFFFFF")));
            binding.lyGujarati.setCardBackgroundColor(ColorStateList.valueOf(Color.parseColor("#FFFFFF")));
            binding.lyMarathi.setCardBackgroundColor(ColorStateList.valueOf(Color.parseColor("#FFA500")));
            binding.lyTamil.setCardBackgroundColor(ColorStateList.valueOf(Color.parseColor("#FFFFFF")));

            binding.txtEnglish.setTextColor(Color.parseColor("#FFA500"));
            binding.txtHindi.setTextColor(Color.parseColor("#FFA500"));
            binding.txtBangla.setTextColor(Color.parseColor("#FFA500"));
            binding.txtKannada.setTextColor(Color.parseColor("#FFA500"));
            binding.txtTelugu.setTextColor(Color.parseColor("#FFA500"));
            binding.txtGujarati.setTextColor(Color.parseColor("#FFA500"));
            binding.txtMarathi.setTextColor(Color.parseColor("#FFFFFF"));
            binding.txtTamil.setTextColor(Color.parseColor("#FFA500"));
            changeLanguage("mr");

        } else if (pos == 7) { // Tamil
            binding.lyEnglish.setCardBackgroundColor(ColorStateList.valueOf(Color.parseColor("#FFFFFF")));
            binding.lyHindi.setCardBackgroundColor(ColorStateList.valueOf(Color.parseColor("#FFFFFF")));
            binding.lyBangla.setCardBackgroundColor(ColorStateList.valueOf(Color.parseColor("#FFFFFF")));
            binding.lyKannada.setCardBackgroundColor(ColorStateList.valueOf(Color.parseColor("#FFFFFF")));
            binding.lyTelugu.setCardBackgroundColor(ColorStateList.valueOf(Color.parseColor("#FFFFFF")));
            binding.lyGujarati.setCardBackgroundColor(ColorStateList.valueOf(Color.parseColor("#FFFFFF")));
            binding.lyMarathi.setCardBackgroundColor(ColorStateList.valueOf(Color.parseColor("#FFFFFF")));
            binding.lyTamil.setCardBackgroundColor(ColorStateList.valueOf(Color.parseColor("#FFA500")));

            binding.txtEnglish.setTextColor(Color.parseColor("#FFA500"));
            binding.txtHindi.setTextColor(Color.parseColor("#FFA500"));
            binding.txtBangla.setTextColor(Color.parseColor("#FFA500"));
            binding.txtKannada.setTextColor(Color.parseColor("#FFA500"));
            binding.txtTelugu.setTextColor(Color.parseColor("#FFA500"));
            binding.txtGujarati.setTextColor(Color.parseColor("#FFA500"));
            binding.txtMarathi.setTextColor(Color.parseColor("#FFA500"));
            binding.txtTamil.setTextColor(Color.parseColor("#FFFFFF"));
            changeLanguage("ta");

        }
    }
    /**
     * Passes the code to LocaleHelper and does not use the context it returns. This activity is
     * not recreated here. Screens created later pick up their locale in attachBaseContext from
     * LocaleHelper.getLanguage.
     */
    private void changeLanguage(String langCode) {
        LocaleHelper.setLocale(this, langCode);

    }
    private void restartApp() {
        Intent intent = new Intent(this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }
    // Launcher for notification permission
    private final ActivityResultLauncher<String> requestPermissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(),
                    isGranted -> {
                        // Both outcomes open LoginActivity. Only a denial also shows a
                        // toast and finishes this activity, so after a grant, Back from the next
                        // screen still returns here.
                        if (isGranted) {
                            // The system calls this on the main thread once its permission dialog
                            // closes. On a grant, this activity is left running under
                            // LoginActivity.
                            startActivity(new Intent(getApplicationContext(), LoginActivity.class));

                        } else {
                            startActivity(new Intent(getApplicationContext(), LoginActivity.class));
                            // Inside this lambda, this refers to the activity, so the toast is
                            // shown with the activity as its context. The toast is queued before
                            // finish() runs, so it still appears while LoginActivity opens.
                            Toast.makeText(this, "Notification permission DENIED.", Toast.LENGTH_LONG).show();
                            Log.d("FadeMove", "Notification permission DENIED");
                            // Finish the activity even if denied
                            finish();
                        }
                    });

    /**
     * POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU). Every branch ends in
     * LoginActivity, either at once or from the launcher callback. The two launch branches reach
     * it only after the system dialog is answered, so Next may seem to do nothing until then.
     */
    private void requestNotificationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // If the permission is already granted, no dialog is shown. LoginActivity opens at
            // once, and this activity is not finished, so Back returns here.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) ==
                    PackageManager.PERMISSION_GRANTED) {
                startActivity(new Intent(getApplicationContext(), LoginActivity.class));
            } else if (shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                // shouldShowRequestPermissionRationale returns true after the user has denied the
                // permission once without choosing not to be asked again. On a first request it
                // returns false, and the request is launched directly in the else branch.
                Log.d("FadeMove", "Showing rationale for notification permission.");
                showPermissionRationaleDialog();
            } else {
                Log.d("FadeMove", "Launching notification permission request.");
                // The answer comes back in the callback given to registerForActivityResult. That
                // registration happens in a field initializer, which runs before onCreate, as the
                // API requires for a launcher used after the activity has started.
                requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
            }
        } else {
            // Permission is automatically granted on SDK < 33
            startActivity(new Intent(getApplicationContext(), LoginActivity.class));
            // This log line and the toast run after the startActivity call above. The toast is
            // shown with this activity's context while LoginActivity opens.
            Log.d("FadeMove", "API < 33. Notification permission is default granted.");
            Toast.makeText(this, "Notifications are enabled by default.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Only a toast is shown, not a dialog, and then the same launcher is started again. Its result
     * goes through the same grant and denial branches as a first request.
     */
    private void showPermissionRationaleDialog() {
        // Shows a short explanation, then asks again
        Toast.makeText(this, "We need notification access to send updates. Requesting again...", Toast.LENGTH_LONG).show();
        // If the user has blocked the permission for good, the system may return a denial without
        // showing any dialog. In that case the callback's denial branch opens LoginActivity and
        // finishes this activity.
        requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
    }

}
