/*
 * Loads the user's four notification switches from the server, shows the locally stored language
 * in a radio group, and sends each user change back to the server. onCreate finds the views, reads
 * the user ID, builds the progress dialog, starts the load and then wires the listeners. The
 * listeners act only on pressed views, so checks set by the load or by the defaults do not trigger
 * a save. Each save sends all four switch states and the chosen language name together. After a
 * successful save whose language differs from the stored one, the locale is changed and the app
 * restarts at MainActivity in a cleared task.
 */
package com.ixdador.matka.Activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;

import com.ixdador.matka.R;
import com.ixdador.matka.Retrofit.Model.ResponseSettings;
import com.ixdador.matka.Retrofit.app.PreferencesManager;
import com.ixdador.matka.Retrofit.retrofit.API_Config;
import com.ixdador.matka.Retrofit.retrofit.ApiServices;
import com.ixdador.matka.utils.LocaleHelper;

import java.util.Arrays;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Setting extends AppCompatActivity {
    private static final String TAG = "Setting";

    PreferencesManager preferencesManager;
    ProgressDialog progressDialog;
    /**
     * Empty until onCreate reads the stored ID; an empty value makes getSettingsFromServer skip
     * the request and show the defaults.
     */
    String str_userid = "";
    ImageView btn_back;
    SwitchCompat switch_main_notification, switch_game_notification,
            switch_king_starline_notification, switch_king_jackpot_notification;
    RadioGroup radio_group_language;
    RadioButton radio_english, radio_marathi, radio_kannadda, radio_telugu,
            radio_hindi, radio_gujarati, radio_bangla, radio_tamil;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Applies the language that LocaleHelper reports to the base context before attaching, so
        // this screen's strings follow the stored choice.
        super.attachBaseContext(LocaleHelper.setLocale(newBase, LocaleHelper.getLanguage(newBase)));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);

        // Views must exist before getSettingsFromServer, because with an empty user ID it calls
        // setDefaultSettings at once and checks the switches.
        initViews();

        preferencesManager = new PreferencesManager(this);
        str_userid = preferencesManager.getUser_ID();

        // Built before the load starts, because getSettingsFromServer shows this dialog.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please Wait..");

        // Runs before initClicks. On the empty-ID path the defaults are set before any listener
        // exists, and on the network path the isPressed guards filter out the later setChecked
        // calls.
        getSettingsFromServer();
        initClicks();

        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.maincolor));
    }

    private void initViews() {
        btn_back = findViewById(R.id.btn_back);

        switch_main_notification = findViewById(R.id.switch_main_notification);
        switch_game_notification = findViewById(R.id.switch_game_notification);
        switch_king_starline_notification = findViewById(R.id.switch_king_starline_notification);
        switch_king_jackpot_notification = findViewById(R.id.switch_king_jackpot_notification);

        radio_group_language = findViewById(R.id.radio_group_language);
        radio_english = findViewById(R.id.radio_english);
        radio_marathi = findViewById(R.id.radio_marathi);
        radio_kannadda = findViewById(R.id.radio_kannadda);
        radio_telugu = findViewById(R.id.radio_telugu);
        radio_hindi = findViewById(R.id.radio_hindi);
        radio_gujarati = findViewById(R.id.radio_gujarati);
        radio_bangla = findViewById(R.id.radio_bangla);
        radio_tamil = findViewById(R.id.radio_tamil);
    }

    private void changeLanguage(String langCode) {
        // A save that keeps the stored language, such as a switch change, stays on this screen.
        if (langCode.equals(LocaleHelper.getLanguage(this))) return;
        // For example, with "en" stored, a saved Hindi choice arrives here as "hi", is passed to
        // LocaleHelper.setLocale, and the app is then restarted so its screens are rebuilt under
        // the new locale.
        LocaleHelper.setLocale(this, langCode);
        restartApp();
    }

    private void restartApp() {
        Intent intent = new Intent(this, MainActivity.class);
        // NEW_TASK together with CLEAR_TASK removes every activity in the current task, including
        // this one and any screens behind it, so none of them keeps the old language.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    private void getSettingsFromServer() {
        // Without a user ID no request is made; the toast reports the missing ID and the controls
        // show the defaults.
        if (str_userid.isEmpty()) {
            Toast.makeText(Setting.this, "User ID not found!", Toast.LENGTH_SHORT).show();
            setDefaultSettings();
            return;
        }

        ApiServices apiServices = API_Config.getApiClient_ByPost();
        progressDialog.show();

        // The request is queued with the user ID; the callbacks arrive on the main thread, where
        // they dismiss the dialog and set the controls.
        apiServices.getSettings(str_userid).enqueue(new Callback<ResponseSettings>() {
            @Override
            public void onResponse(Call<ResponseSettings> call,
                                   Response<ResponseSettings> response) {
                progressDialog.dismiss();

                // Requires all three: a successful HTTP status, a body, and the server's own
                // status flag. Anything else falls through to the failure toast and the defaults.
                if (response.isSuccessful() && response.body() != null &&
                        response.body().getStatus()) {

                    ResponseSettings res = response.body();
                    List<ResponseSettings.Result> result = res.getResult();

                    if (result != null && !result.isEmpty()) {
                        // Only the first result entry is read; any further entries are ignored.
                        ResponseSettings.Result setting = result.get(0);

                        // The server sends each flag as text. Only "true", in any letter case,
                        // checks a switch, so "false", null or any other text leaves it off.
                        switch_main_notification.setChecked(
                                "true".equalsIgnoreCase(setting.getNotificationStatus()));
                        switch_game_notification.setChecked(
                                "true".equalsIgnoreCase(setting.getGameNotification()));
                        switch_king_starline_notification.setChecked(
                                "true".equalsIgnoreCase(setting.getKingStarlineNotification()));
                        switch_king_jackpot_notification.setChecked(
                                "true".equalsIgnoreCase(setting.getKingJackpotNotification()));

                        // check the radio button of the locally stored language
                        String lang = LocaleHelper.getLanguage(Setting.this);
                        // The server's language field is not used here. Any stored code other than
                        // the seven listed, including "en", selects English.
                        if (lang.equals("hi")) {
                            radio_hindi.setChecked(true);
                        } else if (lang.equals("gu")) {
                            radio_gujarati.setChecked(true);
                        } else if (lang.equals("mr")) {
                            radio_marathi.setChecked(true);
                        } else if (lang.equals("kn")) {
                            radio_kannadda.setChecked(true);
                        } else if (lang.equals("te")) {
                            radio_telugu.setChecked(true);
                        } else if (lang.equals("ta")) {
                            radio_tamil.setChecked(true);
                        } else if (lang.equals("bn")) {
                            radio_bangla.setChecked(true);
                        } else {
                            radio_english.setChecked(true);
                        }
                    } else {
                        // An empty or missing result list is treated like a failed load: a toast,
                        // then the defaults.
                        Toast.makeText(Setting.this, "No settings data found!",
                                Toast.LENGTH_SHORT).show();
                        setDefaultSettings();
                    }
                } else {
                    Toast.makeText(Setting.this, "Failed to load settings!",
                            Toast.LENGTH_SHORT).show();
                    setDefaultSettings();
                }
            }

            @Override
            public void onFailure(Call<ResponseSettings> call, Throwable t) {
                progressDialog.dismiss();
                Log.d(TAG, "onFailure: " + t.getStackTrace());
                // A network failure reports the exception message before the defaults are applied.
                Toast.makeText(Setting.this, "Network error: " + t.getMessage(),
                        Toast.LENGTH_SHORT).show();
                // Network failure shows the same defaults as a missing or failed response: all on,
                // the stored language.
                setDefaultSettings();
            }
        });
    }

    // all notifications on, the stored language selected (English when none is stored)
    private void setDefaultSettings() {
        switch_main_notification.setChecked(true);
        switch_game_notification.setChecked(true);
        switch_king_starline_notification.setChecked(true);
        switch_king_jackpot_notification.setChecked(true);
        // The radios and the code list share one order, so each index pairs a button with its
        // code; for example, stored "mr" has index 3 and checks radio_marathi.
        RadioButton[] radios = {radio_english, radio_hindi, radio_gujarati, radio_marathi,
                radio_kannadda, radio_telugu, radio_tamil, radio_bangla};
        int stored = Arrays.asList("en", "hi", "gu", "mr", "kn", "te", "ta", "bn")
                .indexOf(LocaleHelper.getLanguage(this));
        // indexOf gives -1 for a code that is not in the list, and Math.max turns that into 0,
        // which is radio_english, so the index never goes negative.
        radios[Math.max(stored, 0)].setChecked(true);
    }

    /**
     * True while an update request is in flight; a change made during that time starts no request
     * of its own.
     */
    private boolean isSaving = false;

    private void saveSettings() {
        if (isSaving) return; // loop avoid karo
        isSaving = true;

        // All states are read at send time, so a change that was skipped while another save was in
        // flight is carried by the next save.
        boolean mainNotif    = switch_main_notification.isChecked();
        boolean gameNotif    = switch_game_notification.isChecked();
        boolean starlineNotif = switch_king_starline_notification.isChecked();
        boolean jackpotNotif  = switch_king_jackpot_notification.isChecked();

        // The server takes language names while local storage uses codes such as "hi". Keep this
        // mapping, the one in getSettingsFromServer, the one in setDefaultSettings and the one
        // after a save in step. No checked button (-1) becomes English.
        int checkedRadioId = radio_group_language.getCheckedRadioButtonId();
        String language;
        if (checkedRadioId == R.id.radio_hindi) {
            language = "Hindi";
        } else if (checkedRadioId == R.id.radio_gujarati) {
            language = "Gujarati";
        } else if (checkedRadioId == R.id.radio_marathi) {
            language = "Marathi";
        } else if (checkedRadioId == R.id.radio_kannadda) {
            language = "Kannada";
        } else if (checkedRadioId == R.id.radio_telugu) {
            language = "Telugu";
        } else if (checkedRadioId == R.id.radio_tamil) {
            language = "Tamil";
        } else if (checkedRadioId == R.id.radio_bangla) {
            language = "Bangla";
        } else {
            language = "English";
        }

        ApiServices apiServices = API_Config.getApiClient_ByPost();
        // The one dialog is reused, so its message stays "Saving settings.." from here on.
        progressDialog.setMessage("Saving settings..");
        progressDialog.show();

        // Each save sends all four flags and the language, not only the control that changed.
        apiServices.updateSettings(str_userid, mainNotif, gameNotif,
                        starlineNotif, jackpotNotif, language)
                .enqueue(new Callback<ResponseSettings>() {
                    @Override
                    public void onResponse(Call<ResponseSettings> call,
                                           Response<ResponseSettings> response) {
                        progressDialog.dismiss();
                        // Cleared in both callbacks before the outcome is checked, so a rejected
                        // or failed save still lets the next change through.
                        isSaving = false;

                        if (response.isSuccessful() && response.body() != null &&
                                response.body().getStatus()) {

                            Toast.makeText(Setting.this,
                                    "Settings updated successfully!",
                                    Toast.LENGTH_SHORT).show();

                            // apply a changed locale and relaunch MainActivity
                            if (language.equalsIgnoreCase("Hindi")) {
                                changeLanguage("hi");
                            } else if (language.equalsIgnoreCase("Gujarati")) {
                                changeLanguage("gu");
                            } else if (language.equalsIgnoreCase("English")) {
                                // Every name set in saveSettings has a branch here, so each
                                // successful save passes a code to changeLanguage. The captured
                                // language is the name chosen at send time.
                                changeLanguage("en");
                            } else if (language.equalsIgnoreCase("Marathi")) {
                                changeLanguage("mr");
                            } else if (language.equalsIgnoreCase("Kannada")) {
                                changeLanguage("kn");
                            } else if (language.equalsIgnoreCase("Telugu")) {
                                changeLanguage("te");
                            } else if (language.equalsIgnoreCase("Tamil")) {
                                changeLanguage("ta");
                            } else if (language.equalsIgnoreCase("Bangla")) {
                                changeLanguage("bn");
                            }

                        } else {
                            // A rejected save leaves the switches and the radio as the user set
                            // them; they are not reset to the server's state.
                            Toast.makeText(Setting.this,
                                    "Failed to save settings!",
                                    Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseSettings> call, Throwable t) {
                        progressDialog.dismiss();
                        // As with a rejected save, the controls keep the user's choices; only the
                        // message differs.
                        isSaving = false;
                        Toast.makeText(Setting.this,
                                "Network error: " + t.getMessage(),
                                Toast.LENGTH_SHORT).show();
                    }
                });
    }

    private void initClicks() {
        // Back simply closes this screen without saving anything further.
        btn_back.setOnClickListener(view -> finish());

        // isPressed tells a user tap apart from setChecked calls made in code, so only taps reach
        // saveSettings.
        switch_main_notification.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (buttonView.isPressed()) saveSettings();
        });

        switch_game_notification.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (buttonView.isPressed()) saveSettings();
        });

        switch_king_starline_notification.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (buttonView.isPressed()) saveSettings();
        });

        switch_king_jackpot_notification.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (buttonView.isPressed()) saveSettings();
        });

        // save only on a user click, not on programmatic checks
        radio_group_language.setOnCheckedChangeListener((group, checkedId) -> {
            // The group passes the id of the newly checked button, which is looked up here to test
            // its pressed state.
            if (group.findViewById(checkedId).isPressed()) {
                saveSettings();
            }
        });
    }
}
