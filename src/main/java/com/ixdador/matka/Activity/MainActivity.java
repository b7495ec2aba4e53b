/*
 * Runs the home screen after login. It reads the stored user id and support numbers from
 * PreferencesManager, wires the drawer, bottom bar and quick-action buttons to other screens, and
 * fills a RecyclerView with the game list. onCreate calls initViews before the click setup and any
 * network call, because those read the views and fields initViews fills. When a user id is stored,
 * a passing status check leads to the game list and to AppLimitation, which saves limits and
 * support numbers that the WhatsApp and dialer actions then read. A Timer asks for games every
 * minute, onResume refreshes balance and profile, and onDestroy cancels the timer.
 */
package com.ixdador.matka.Activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.firebase.messaging.FirebaseMessaging;
import com.ixdador.matka.Adapter.GetGamesAdapter;
import com.ixdador.matka.R;
import com.ixdador.matka.Retrofit.Model.ResponseAppLimitation.ResponseAppLimitation;
import com.ixdador.matka.Retrofit.Model.ResponseGetGames.ResponseGetGames;
import com.ixdador.matka.Retrofit.Model.ResponseGetUserProfile.ResponseGetUserProfile;
import com.ixdador.matka.Retrofit.Model.ResponseLogout.ResponseLogout;
import com.ixdador.matka.Retrofit.Model.responseAppUpdate.ResponseAppUpdate;
import com.ixdador.matka.Retrofit.Model.responseCheckUserStatusApi.ResponseCheckUserStatus;
import com.ixdador.matka.Retrofit.app.PreferencesManager;
import com.ixdador.matka.Retrofit.app.WalletBalance;
import com.ixdador.matka.Retrofit.retrofit.API_Config;
import com.ixdador.matka.Retrofit.retrofit.ApiServices;
import com.ixdador.matka.databinding.ActivityMainBinding;
import com.ixdador.matka.utils.LocaleHelper;
import com.ixdador.matka.utils.NotificationHelper;
import com.skydoves.elasticviews.ElasticButton;
import com.smarteist.autoimageslider.SliderView;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Nearly all state lives in instance fields that the Retrofit callbacks and click lambdas read and
 * write, so values set in initViews or by a response are what later taps see.
 */
public class MainActivity extends AppCompatActivity {

    private static final String TAG = "MainActivity";

    // Main Layout Components
    private ImageView btn_menu, wallet, btn_close_drawer;
    /**
     * Of these, tv_name and tv_mobile are filled by getUserProfile and read back by the support
     * button, tv_whatsappno shows the number from AppLimitation, and tv_walletbalance gets the
     * balance in onResume.
     */
    private TextView tv_callingno, tv_whatsappno, tv_walletbalance,tv_version,tv_openwebsite,
            tv_usermobile, tv_username, tv_mobile, tv_shyamplaystarline,
            tv_whatsapp, tv_calling, tv_name, tv_ruleregulation,llWhatsapp;
    private LinearLayout ll_support, llytwhatsapp, llytcontact,
            llyt_milancantact, llyt_playstarline, llyt_commingsoon,
            llyt_top, llyt_kalyanplaystarline,
            llyt_kalyanwhatsapp, llyt_withdraw,llytaddfund;

    private RelativeLayout rlyt_shyamdetails;
    private CardView card_kalyanaddfund, card_kalyancontact, card_shyamaddfund, cardshyam_whatsapp, cardshyam_contact;
    private View view1, view2, view3;

    // Drawer Components
    private DrawerLayout drawer;
    private LinearLayout draw_home, draw_contactus, draw_mybids, draw_mpin,
            draw_passbook, draw_charts, draw_chats, draw_bankmethod,
            draw_gamechart, draw_winhistory, draw_addfund, draw_withdrawfund,
            draw_gamerate, draw_notification, draw_userprofile, draw_rating,
            draw_howtoplay, draw_videos, draw_noticeboard, draw_gamerates,
            draw_bidhistory, draw_changepassword, draw_transferpoint,
            draw_submitidea, draw_settings, draw_logoutbtn, draw_share,draw_wallet,draw_funds,
            draw_mornchart;
    private LinearLayout drawPassword;
    private FrameLayout navHome;
    private LinearLayout navMyBids, navFunds, navPassbook, navSupport;
    /**
     * Opens LanguageActivity. The locale it stores is picked up by attachBaseContext the next time
     * this activity is created.
     */
    ElasticButton drawLanguage;
    // RecyclerView & Adapter
    private RecyclerView rec_gametime;
    /**
     * Built in initViews with an empty list. Each successful getGemesrec replaces its contents
     * through setData, and its item callback asks for a fresh list.
     */
    private GetGamesAdapter getGamesAdapter;

    // Preferences & Data
    private PreferencesManager preferencesManager;
    /**
     * One dialog shared by every API call. A second show while it is up is skipped by
     * safeShowProgress, and the first callback to dismiss it hides it for every request still
     * pending.
     */
    private ProgressDialog progressDialog;

    private ImageView img_userpic,img_transaction,title;
    private SwipeRefreshLayout swiprefreshLayout;

    // variables
    private String str_userid = "",
            str_username = "",
            str_usermobile = "",
            str_email = "";

    /**
     * Read once from preferences in initViews.
     */
    private String status = "";
    /**
     * Set from the first profile item each time getUserProfile succeeds.
     */
    private String str_transferpoint = "";
    /**
     * Starts as the stored value and is replaced by AppLimitation. It is read by the support
     * button and by the tv_whatsappno tap.
     */
    private String contact_whatsappno="";
    /**
     * The number contactto dials. Like the WhatsApp number, it is loaded from preferences first
     * and then replaced by AppLimitation.
     */
    private String contact_callingno="";
    /**
     * Read from preferences once in initViews and passed to openWhatsAppChat. Unlike tv_name and
     * tv_mobile, getUserProfile does not refresh it.
     */
    private String my_mobile="";
    private String my_name="";
    /**
     * Static, so it outlives this activity instance. It keeps the last profile status until a
     * later getUserProfile overwrites it.
     */
    public static String str_status = "";
    // API
    private ApiServices apiServices = API_Config.getApiClient_ByPost();
    /**
     * Its task runs on the Timer's own thread, not the main thread. After timer.cancel in
     * onDestroy it accepts no new schedules, so a recreated activity relies on the new instance's
     * own Timer.
     */
    Timer timer=new Timer();
    /**
     * Inflated in onCreate. Views with view-binding ids are reached through it, and the rest
     * through findViewById on the same root, since setContentView uses binding.getRoot().
     */
    private ActivityMainBinding binding;



    private SliderView slider;
    /**
     * Guards the 250 ms close so that a second drawer tap does not queue a second close or a
     * second launch. The delayed runnables and the drawer listener clear it.
     */
    private boolean isDrawerClosing = false;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with the stored language before any resource is loaded, so
        // getString and layouts resolve in that locale.
        super.attachBaseContext(LocaleHelper.setLocale(newBase, LocaleHelper.getLanguage(newBase)));
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding must be set as the content view before initViews, or its findViewById calls
        // find nothing.
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Pehle views initialize karo
        initViews();

        // Drawer smoothness setup
        setupDrawerSmoothness();

        // All click listeners setup
        setupAllClickListeners();
        // The token arrives asynchronously. On success it goes to the server through
        // NotificationHelper with the application context, so the upload does not hold this
        // activity. On failure it is only logged, and nothing retries until the next onCreate.
        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(task -> {
                    if (!task.isSuccessful()) {
                        Log.w(TAG, "Fetching FCM token failed", task.getException());
                        return;
                    }
                    String token = task.getResult();
                    NotificationHelper.sendFcmTokenToServer(getApplicationContext(), token);
                    Log.d(TAG, "FCM Token: " + token);
                });
        // Subscribes to the "all" topic on every start. The outcome is only logged.
        FirebaseMessaging.getInstance().subscribeToTopic("all")
                .addOnCompleteListener(task -> {
                    String msg = "Subscribed to all topic successfully!";
                    if (!task.isSuccessful()) {
                        msg = "Subscription failed!";
                    }
                    Log.d("FCM_TOPIC", msg);
                });

        // API calls only with a logged-in user
        if (!TextUtils.isEmpty(str_userid)) {
            // On success this chain calls getGemesrec and AppLimitation. When no user is stored,
            // neither runs.
            ChaeckUserStatusApi();
        }

        // The spinner is cleared right away because both calls are asynchronous. Progress is shown
        // by the shared dialog instead.
        swiprefreshLayout.setOnRefreshListener(() -> {
            if (!TextUtils.isEmpty(str_userid)) {
                ChaeckUserStatusApi();
                UpdateApi();
            }
            swiprefreshLayout.setRefreshing(false);
        });
        binding.addMoney.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getApplicationContext(), AddFundsActivity.class));

            }
        });
        binding.withdraw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getApplicationContext(), WithdrawFundsActivity.class));

            }
        });
        // The static actStatus is set to 1 before startActivity, so it is in place when
        // LanguageActivity starts.
        drawLanguage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                LanguageActivity.actStatus= 1;
                startActivity(new Intent(getApplicationContext(), LanguageActivity.class));

            }
        });


        binding.support.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // sanitizePhoneNumber turns a stored "98765 43210" into "+919876543210". It
                // returns null for anything it cannot read as an Indian number, and then the toast
                // shows.
                String sanitizedNumber = sanitizePhoneNumber(contact_whatsappno);
                if (sanitizedNumber == null) {
                    Toast.makeText(MainActivity.this, "Invalid Indian phone number. Use 10 digits or +91 format.", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The name and number are read from the text views, so they are blank until
                // getUserProfile has filled them.
                String msg = "DEMOPLAY, I want support.\n" +
                        "My name is " + tv_name.getText().toString() + ",\n" +
                        "My number is " + tv_mobile.getText().toString() + ".";

                // As in openWhatsAppChat, the text is appended with Uri.encode.
                String url = "https://api.whatsapp.com/send?phone=" + sanitizedNumber + "&text=" + Uri.encode(msg);

                try {
                    PackageManager packageManager = getPackageManager();
                    // Serves only as a presence test; the result is not used. A missing package
                    // throws NameNotFoundException and leads to the toast below.
                    packageManager.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);

                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    startActivity(intent);
                } catch (PackageManager.NameNotFoundException e) {
                    Toast.makeText(MainActivity.this, "WhatsApp is not installed", Toast.LENGTH_SHORT).show();
                }
            }
        });


        // Version & Popup API
        UpdateApi();

        // Status bar customization
        Window window = getWindow();
        // Clearing the translucent flag and adding FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS lets
        // setStatusBarColor take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.maincolor));

        // Refresh games every minute
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                getGemesrec();
            }
        },0,1*60000);

    }
    private void loadFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, fragment)
                .commitAllowingStateLoss();
    }
    // --- ALL CLICK LISTENERS SETUP ---
    private void setupAllClickListeners() {

        setupMainLayoutClicks();
        setupDrawerMenuClicks();
        setupBottomNavigationClicks();
        setupQuickActionClicks();
    }
    private void setupMainLayoutClicks() {

        // The button is disabled for 400 ms so a fast double tap cannot call openDrawer again
        // mid-animation.
        btn_menu.setOnClickListener(v -> {
            if (!drawer.isDrawerOpen(GravityCompat.START)) {
                v.setEnabled(false);
                drawer.openDrawer(GravityCompat.START);
                v.postDelayed(() -> v.setEnabled(true), 400);
            }
        });
        // This replaces the listener set in initViews, because this setup runs later. Both open
        // AddFundsActivity.
        wallet.setOnClickListener(v ->
                startActivity(new Intent(this, AddFundsActivity.class)));

        // Looked up by id here rather than held in a field. The view must exist in the layout for
        // this line to work.
        findViewById(R.id.noti_tv).setOnClickListener(v ->
                startActivity(new Intent(this, NotificationActivity.class)));

        tv_whatsappno.setOnClickListener(v ->
                openWhatsAppChat(contact_whatsappno, my_mobile, my_name));

        // tv_callingno comes from findViewById in initViews, so it is checked before use.
        if (tv_callingno != null) {
            tv_callingno.setOnClickListener(v -> contactto());
        }


    }

    private void setupDrawerMenuClicks() {

        btn_close_drawer.setOnClickListener(v -> closeDrawerSmoothly());


        // Home is this screen, so the item only closes the drawer.
        draw_home.setOnClickListener(v -> {
            // Drawer close karo with smooth transition
            closeDrawerSmoothly();
        });

        // Other screens
        draw_mybids.setOnClickListener(v ->
                closeDrawerAndStartActivity(new Intent(this, MyBids.class)));

        draw_mpin.setOnClickListener(v ->
                closeDrawerAndStartActivity(new Intent(this, ResetPinActivity.class)));

        draw_passbook.setOnClickListener(v ->
                closeDrawerAndStartActivity(createPassbookIntent("Passbook")));

        // Chats opens no screen; it closes the drawer and shows a toast.
        draw_chats.setOnClickListener(v -> {
            closeDrawerSmoothly();
            safeToast("Chat feature coming soon!");
        });

        draw_funds.setOnClickListener(v ->
                closeDrawerAndStartActivity(new Intent(this, MyFund.class)));

        draw_notification.setOnClickListener(v ->
                closeDrawerAndStartActivity(new Intent(this, NotificationActivity.class)));

        draw_videos.setOnClickListener(v -> {
            closeDrawerSmoothly();
            safeToast("Videos feature coming soon!");
        });

        // Closes the drawer and starts at once, without the isDrawerClosing guard or the 250 ms
        // delay used by closeDrawerAndStartActivity.
        drawPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawer.closeDrawer(GravityCompat.START);
                startActivity(new Intent(MainActivity.this, ChangePasswordActivity.class));           }
        });

        draw_noticeboard.setOnClickListener(v ->
                closeDrawerAndStartActivity(new Intent(this, NoticeBoard.class)));

        draw_gamerates.setOnClickListener(v ->
                closeDrawerAndStartActivity(new Intent(this, GameRateActivity.class)));

        draw_charts.setOnClickListener(v ->
                closeDrawerAndStartActivity(new Intent(getApplicationContext(), GameChartWebviewActivity.class)));

        draw_submitidea.setOnClickListener(v ->
                closeDrawerAndStartActivity(new Intent(this, YourIdeas.class)));

        draw_settings.setOnClickListener(v ->
                closeDrawerAndStartActivity(new Intent(this, Setting.class)));

        // Share and logout close the drawer and act right away. The chooser or dialog opens while
        // the drawer is still animating shut.
        draw_share.setOnClickListener(view -> {

            closeDrawerSmoothly();
            shareApplication();

        });

        draw_logoutbtn.setOnClickListener(view -> {
            closeDrawerSmoothly();
            showLogoutConfirmation();

        });
    }


    /**
     * Bottom-bar items start screens directly because they do not sit inside the drawer.
     */
    private void setupBottomNavigationClicks() {

        // Direct Activity start click
        binding.navMybids.setOnClickListener(v ->
                startActivity(new Intent(this, MyBids.class)));

        binding.navPassbook.setOnClickListener(v ->
                startActivity(createPassbookIntent("Passbook")));

        // Already on Home
        binding.navHome.setOnClickListener(v ->
                safeToast("You're already on Home"));

        // Funds / Wallet
        binding.navFunds.setOnClickListener(v ->
                startActivity(new Intent(this, MyFund.class)));
    }

    /**
     * llytcontact opens RulesActivity despite its name.
     */
    private void setupQuickActionClicks() {

        binding.starLIne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MainActivity.this, StarLine.class));

            }
        });
        binding.lyGameRates.setOnClickListener(view -> {
            Intent intent = new Intent(MainActivity.this, GameRateActivity.class);
            startActivity(intent);
        });

        binding.jackpot.setOnClickListener(v ->
                startActivity(new Intent(this, Jackpot.class)));

        llytcontact.setOnClickListener(v ->
                startActivity(new Intent(this, RulesActivity.class)));
    }

    /**
     * Wraps the ACTION_SEND intent in a chooser so the user picks the target app each time. The
     * text/plain type limits the list to apps that take plain text.
     */
    private void shareApplication() {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_TEXT,"I'm loving Demo Play App" + " " + "\nDownload App now\nWebsite Link :- https://demoplay.example/");
        intent.setType("text/plain");

        Intent shareIntent = Intent.createChooser(intent, "Share via");
        startActivity(shareIntent);
    }
    /**
     * Both callers pass "Passbook". DepositHistoryActivity receives it as the "title" extra.
     */
    private Intent createPassbookIntent(String title) {
        Intent intent = new Intent(this, DepositHistoryActivity.class);
        intent.putExtra("title", title);
        return intent;
    }
    /**
     * The parameters shadow the fields of the same names. The values passed here come from
     * preferences, not from the profile views.
     */
    private void openWhatsAppChat(String phoneNumber, String my_mobile, String my_name) {
        String sanitizedNumber = sanitizePhoneNumber(phoneNumber);
        if (sanitizedNumber == null) {
            safeToast("Invalid phone number");
            return;
        }

        String appName = getString(R.string.app_name);
        // Uri.encode escapes the spaces, commas and "\n" in the message, so the line breaks
        // survive as %0A inside the text parameter.
        String message = appName + ", I want support.\nMy name is "
                + my_name + "\nMy Number is " + my_mobile;

        try {
            String encodedMessage = Uri.encode(message);
            String url = "https://api.whatsapp.com/send?phone=" + sanitizedNumber + "&text=" + encodedMessage;

            // Presence test only. NameNotFoundException goes to the first catch, and any other
            // failure, such as no activity for the link, is logged and reported by the second.
            getPackageManager().getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);

            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            startActivity(intent);

        } catch (PackageManager.NameNotFoundException e) {
            safeToast("WhatsApp is not installed");
        } catch (Exception e) {
            Log.e(TAG, "openWhatsAppChat error", e);
            safeToast("Unable to open WhatsApp");
        }
    }
    private void openWhatsAppChatWithMessage(String phoneNumber, String message) {
        String sanitizedNumber = sanitizePhoneNumber(phoneNumber);
        if (sanitizedNumber == null) {
            safeToast("Invalid Indian phone number. Use 10 digits or +91 format.");
            return;
        }

        String url = "https://api.whatsapp.com/send?phone=" + sanitizedNumber + "&text=" + Uri.encode(message);

        try {
            getPackageManager().getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            startActivity(intent);
        } catch (PackageManager.NameNotFoundException e) {
            safeToast("WhatsApp is not installed");
        } catch (Exception e) {
            Log.e(TAG, "openWhatsAppChatWithMessage error", e);
            safeToast("Unable to open WhatsApp");
        }
    }

    /**
     * Strips every character except digits and '+', then accepts three shapes. "+91 98765-43210"
     * becomes "+919876543210" (13 chars), "9876543210" gets "+91" added, and "919876543210" (12
     * chars) gets "+". Anything else, such as the 11-character "09876543210", returns null.
     */
    private String sanitizePhoneNumber(String phoneNumber) {
        if (phoneNumber == null || phoneNumber.isEmpty()) return null;
        String sanitized = phoneNumber.replaceAll("[^0-9+]", "");

        // Case 1: Already with +91 format
        if (sanitized.startsWith("+91") && sanitized.length() == 13) {
            return sanitized;
        }

        // Case 2: Plain 10-digit Indian number
        if (!sanitized.startsWith("+") && sanitized.length() == 10) {
            return "+91" + sanitized;
        }

        // Case 3: Number starts with 91 but missing +
        if (sanitized.startsWith("91") && sanitized.length() == 12) {
            return "+" + sanitized;
        }

        return null;
    }


    /**
     * The guard repeats the caller's check because the refresh listener and onCreate both call in
     * here.
     */
    private void ChaeckUserStatusApi() {
        if (TextUtils.isEmpty(str_userid)) {
            Log.w(TAG, "ChaeckUserStatusApi skipped: empty user id");
            return;
        }

        safeShowProgress();
        apiServices.checkUserStatus(str_userid).enqueue(new Callback<ResponseCheckUserStatus>() {
            @Override
            public void onResponse(Call<ResponseCheckUserStatus> call, Response<ResponseCheckUserStatus> response) {
                safeDismissProgress();

                if (response == null || response.body() == null) {
                    safeToast("Invalid server response");
                    return;
                }

                ResponseCheckUserStatus body = response.body();
                // If the server flag is false or the result list is empty, nothing further runs,
                // so the games and app limits are not loaded.
                if (!body.isStatus() || body.getResult() == null || body.getResult().isEmpty()) {
                    safeToast("Data Not Found");
                    return;
                }

                try {
                    // The comparison ignores case, and a null delete status gives false, so that
                    // user is treated as active.
                    if ("true".equalsIgnoreCase(body.getResult().get(0).getDeleteStatus())) {
                        safeToast("Please contact Admin !");
                        // Clears only the user id, not all preferences as performLogout does.
                        // finish removes this screen, so back does not return to it.
                        preferencesManager.setUser_ID("");
                        startActivity(new Intent(MainActivity.this, LoginActivity.class));
                        finish();
                    } else {
                        getGemesrec();
                        AppLimitation();
                    }
                } catch (Exception e) {
                    Log.w(TAG, "ChaeckUserStatusApi processing error", e);
                }
            }

            @Override
            public void onFailure(Call<ResponseCheckUserStatus> call, Throwable t) {
                safeDismissProgress();
            }
        });
    }

    @Override
    protected void onResume() {
        // Runs after onCreate and on every return from another screen, so balance and profile
        // refresh after deposits or edits. The callback ignores its position argument.
        super.onResume();
        new WalletBalance(this, (data, position) -> {
            if (tv_walletbalance != null) {
                tv_walletbalance.setText(data);
            }
        }).getWalletData();
        getUserProfile();
    }

    // UTILITY METHODS FOR NAVIGATION
    private void closeDrawerAndStartActivity(Intent intent) {
        // Acts only while the drawer is open and no close is in progress. Otherwise the tap does
        // nothing.
        if (!isDrawerClosing && drawer.isDrawerOpen(GravityCompat.START)) {
            isDrawerClosing = true;

            // Smooth close with animation
            drawer.closeDrawer(GravityCompat.START, true);

            // Start activity after close animation
            drawer.postDelayed(() -> {
                try {
                    startActivity(intent);
                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                } catch (Exception e) {
                    Log.e(TAG, "Error starting activity", e);
                }
                isDrawerClosing = false;
            }, 250); // 250ms delay for smooth animation
        }
    }

    private void closeDrawerSmoothly() {
        // Same guard and timing as closeDrawerAndStartActivity, but nothing is launched.
        if (!isDrawerClosing && drawer.isDrawerOpen(GravityCompat.START)) {
            isDrawerClosing = true;
            drawer.closeDrawer(GravityCompat.START, true);

            drawer.postDelayed(() -> {
                isDrawerClosing = false;
            }, 250);
        }
    }

    private void showLogoutConfirmation() {
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle("Logout")
                .setMessage("\nAre you sure you want to exit?")
                .setPositiveButton("OK", (d, w) -> performLogout())
                .setNegativeButton("Cancel", null)
                .create();

        // getButton returns the buttons only once the dialog exists and is showing, so the colour
        // change waits for the show callback.
        dialog.setOnShowListener(dialogInterface -> {
            try {
                Button positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                Button negativeButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                positiveButton.setTextColor(getResources().getColor(R.color.black));
                negativeButton.setTextColor(getResources().getColor(R.color.black));
            } catch (Exception e) {
                Log.w(TAG, "setOnShowListener error", e);
            }
        });

        // A tap outside does not dismiss it. Only the buttons or the back key close it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    private void performLogout() {
        // With no stored user there is nothing to log out on the server, so preferences are
        // cleared locally and the login screen opens.
        if (TextUtils.isEmpty(str_userid)) {
            preferencesManager.clear();
            startActivity(new Intent(this, LoginActivity.class));
            finish();
            return;
        }

        safeShowProgress();
        apiServices.logout(str_userid).enqueue(new Callback<ResponseLogout>() {
            @Override
            public void onResponse(Call<ResponseLogout> call, Response<ResponseLogout> response) {
                safeDismissProgress();
                // Preferences are cleared only when the server confirms with a true status. On any
                // other reply or a failure the user stays logged in on this screen.
                if (response != null && response.body() != null && response.body().isStatus()) {
                    preferencesManager.clear();
                    startActivity(new Intent(MainActivity.this, LoginActivity.class));
                    finish();
                } else {
                    safeToast("Logout failed");
                }
            }

            @Override
            public void onFailure(Call<ResponseLogout> call, Throwable t) {
                safeDismissProgress();
                safeToast("Logout failed");
            }
        });
    }

    // INITIALIZATION METHOD
    private void initViews() {

        // Everything bound here must be assigned before setupDrawerSmoothness,
        // setupAllClickListeners or any API call, since those dereference these fields.
        swiprefreshLayout = findViewById(R.id.swiprefreshLayout);

        tv_version = findViewById(R.id.tv_version);
        if (tv_version != null) tv_version.setText("Version. 1.3.9");

        TextView marqueeText = findViewById(R.id.marqueeText);
        // A TextView with marquee ellipsize scrolls only while selected, so it is selected here.
        if (marqueeText != null) marqueeText.setSelected(true);
        drawLanguage = findViewById(R.id.drawLanguage);
        drawPassword = findViewById(R.id.drawPassword);
        draw_chats = findViewById(R.id.draw_chats);
        draw_funds = findViewById(R.id.draw_funds);
        draw_videos = findViewById(R.id.draw_videos);
        drawer = findViewById(R.id.drawer);
        btn_menu = findViewById(R.id.btn_menu);
        rec_gametime = findViewById(R.id.rec_gametime);
        llytwhatsapp = findViewById(R.id.llytwhatsapp);
        llytcontact  = findViewById(R.id.llytcontact);
        draw_notification = findViewById(R.id.draw_notification);
        tv_callingno = findViewById(R.id.str_callingno1);
        tv_whatsappno = findViewById(R.id.tv_whatsappno);
        llyt_milancantact = findViewById(R.id.llyt_milancantact);

        navMyBids   = findViewById(R.id.nav_mybids);

        draw_mybids = findViewById(R.id.draw_mybids);
        draw_passbook = findViewById(R.id.draw_passbook);
        draw_charts = findViewById(R.id.draw_charts);
        navPassbook = findViewById(R.id.nav_passbook);
        draw_addfund = findViewById(R.id.draw_funds);
        draw_gamerates = findViewById(R.id.draw_gamerates);
        draw_noticeboard = findViewById(R.id.draw_noticeboard);
        draw_settings = findViewById(R.id.draw_settings);
        draw_submitidea = findViewById(R.id.draw_submitidea);
        draw_mpin = findViewById(R.id.draw_mpin);
        draw_home = findViewById(R.id.draw_home);
        draw_share = findViewById(R.id.draw_share);
        draw_logoutbtn = findViewById(R.id.draw_logoutbtn);
        tv_name = findViewById(R.id.tv_name);
        btn_close_drawer = findViewById(R.id.btn_close_drawer);
        wallet = findViewById(R.id.wallet);
        tv_mobile = findViewById(R.id.tv_mobile);
        tv_walletbalance = findViewById(R.id.tv_walletbalance);

        // Initialize ProgressDialog
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please wait...");

        // Initialize SharedPreferences
        preferencesManager = new PreferencesManager(this);
        // These values are read once. AppLimitation later replaces the contact numbers in both
        // preferences and fields, but my_name and my_mobile stay as read here.
        str_username = preferencesManager.getUser_Name();
        str_usermobile = preferencesManager.getMobile();
        str_email = preferencesManager.getEmail();
        contact_whatsappno = preferencesManager.getwhatsapp_number();
        contact_callingno = preferencesManager.getcalling_number();
        my_mobile = preferencesManager.getMobile();
        my_name = preferencesManager.getUser_Name();
        // An empty id means no logged-in user. Every user-scoped call here tests it and does
        // nothing when it is empty.
        str_userid = preferencesManager.getUser_ID();
        status = preferencesManager.getstatus();

        llyt_playstarline = findViewById(R.id.llyt_playstarline);
        llyt_commingsoon = findViewById(R.id.llyt_commingsoon);

        // Setup RecyclerView
        getGamesAdapter = new GetGamesAdapter(new ArrayList<>(), MainActivity.this, (gameId, position) -> {
            // An item action in the adapter leads to a full reload of the list rather than a local
            // update.
            getGemesrec();
        });
        // The application context is enough for a LinearLayoutManager. The list is vertical and
        // not reversed.
        rec_gametime.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false));
        rec_gametime.setAdapter(getGamesAdapter);

        // Setup basic click listeners for initial UI
        if (tv_callingno != null) {
            tv_callingno.setOnClickListener(v -> contactto());
        }
        if (wallet != null) {
            wallet.setOnClickListener(v ->
                    startActivity(new Intent(getApplicationContext(), AddFundsActivity.class)));
        }

    }
    /**
     * Adds "+91" only when it is not already there: null gives "", and "9876543210" gives
     * "+919876543210". Unlike sanitizePhoneNumber, it neither strips characters nor checks length.
     */
    public String formatPhoneNumberWithCountryCode(String phoneNumber) {
        if (phoneNumber == null) return "";
        return phoneNumber.startsWith("+91") ? phoneNumber : "+91" + phoneNumber;
    }
    /**
     * Called from onCreate's Timer task, the adapter callback and the status check. On a false
     * status the server's own message is shown through getMessgae. On a failure the list keeps its
     * previous data.
     */
    public void getGemesrec() {
        if (TextUtils.isEmpty(str_userid)) return;

        safeShowProgress();
        apiServices.getgemes(str_userid).enqueue(new Callback<ResponseGetGames>() {
            @Override
            public void onResponse(Call<ResponseGetGames> call, Response<ResponseGetGames> response) {
                safeDismissProgress();
                if (response != null && response.body() != null && response.body().isStatus()) {
                    if (getGamesAdapter != null) {
                        getGamesAdapter.setData(response.body().getResult());
                    }
                } else if (response != null && response.body() != null) {
                    safeToast(response.body().getMessgae());
                } else {
                    safeToast("Invalid server response");
                }
            }

            @Override
            public void onFailure(Call<ResponseGetGames> call, Throwable t) {
                safeDismissProgress();
            }
        });
    }

    /**
     * Every back press asks for confirmation. Yes finishes this activity, and No or a tap outside
     * leaves it open.
     */
    @Override
    public void onBackPressed() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this)
                .setTitle("")
                .setMessage("Are you sure you want to close application?")
                .setNegativeButton(android.R.string.no, null)
                .setPositiveButton(android.R.string.yes, (dialog, which) -> finish());
        AlertDialog dialog = builder.create();
        dialog.setOnShowListener(dialogInterface -> {
            try {
                Button positive = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                Button negative = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                positive.setTextColor(getResources().getColor(R.color.black));
                negative.setTextColor(getResources().getColor(R.color.black));
            } catch (Exception e) {
                Log.w(TAG, "onBackPressed dialog style error", e);
            }
        });
        dialog.show();
    }
    // API CALLS
    public void AppLimitation() {
        // Has no user-id check. Inside this class it is called only after the status check passes.
        safeShowProgress();
        apiServices.getAppLimitation().enqueue(new Callback<ResponseAppLimitation>() {
            @Override
            public void onResponse(Call<ResponseAppLimitation> call, Response<ResponseAppLimitation> response) {
                safeDismissProgress();
                if (response != null && response.body() != null && response.body().isStatus()) {
                    try {
                        // Only the first result item is read. An empty or null list throws inside
                        // the try and is logged, so the stored limits and numbers keep their old
                        // values.
                        com.ixdador.matka.Retrofit.Model.ResponseAppLimitation.ResultItem res = response.body().getResult().get(0);
                        preferencesManager.setmin_deposite(res.getMinDeposite());
                        preferencesManager.setmax_deposite(res.getMaxDeposite());
                        preferencesManager.setmin_withdrawal(res.getMinWithdrawal());
                        preferencesManager.setmax_withdrawal(res.getMaxWithdrawal());
                        preferencesManager.setmin_transfer(res.getMinTransfer());
                        preferencesManager.setmax_transfer(res.getMaxTransfer());
                        preferencesManager.setmax_bid(res.getMaxBid());
                        preferencesManager.setmin_bid(res.getMinBid());
                        preferencesManager.setwithdraw_open_time(res.getWithdrawOpenTime());
                        preferencesManager.setwithdraw_close_time(res.getWithdrawCloseTime());
                        preferencesManager.setglobal_batting_status(res.getGlobalBattingStatus());
                        // The numbers are stored for later launches and, below, copied into the
                        // fields that the WhatsApp and dial actions read right away.
                        preferencesManager.setwhatsapp_number(res.getWhatsappNumber());
                        preferencesManager.setcalling_number(res.getCallingNumber());

                        if (tv_whatsappno != null) {
                            tv_whatsappno.setText(res.getWhatsappNumber());
                        }
                        contact_whatsappno = res.getWhatsappNumber();
                        contact_callingno = res.getCallingNumber();
                        // Boolean.parseBoolean returns true only for "true" in any case. null, "1"
                        // or "yes" all give false.
                        LoginActivity.globalBattingStatus = Boolean.parseBoolean(res.getGlobalBattingStatus());
                    } catch (Exception e) {
                        Log.w(TAG, "AppLimitation parse error", e);
                    }
                } else if (response != null && response.body() != null) {
                    safeToast(response.body().getMessage());
                } else {
                    safeToast("Invalid server response");
                }
            }

            @Override
            public void onFailure(Call<ResponseAppLimitation> call, Throwable t) {
                safeDismissProgress();
            }
        });
    }

    public void getUserProfile() {
        if (TextUtils.isEmpty(str_userid)) return;

        safeShowProgress();
        apiServices.getUserProfile(str_userid).enqueue(new Callback<ResponseGetUserProfile>() {
            @Override
            public void onResponse(Call<ResponseGetUserProfile> call, Response<ResponseGetUserProfile> response) {
                safeDismissProgress();
                // isSuccessful also rejects HTTP error codes whose error body might still parse,
                // so only a 2xx reply with a true status reaches the fields.
                if (response == null || !response.isSuccessful() || response.body() == null || !response.body().isStatus()) {
                    safeToast("Data not found!");
                    return;
                }

                try {
                    // All values come from the first result item. An empty list throws here and is
                    // logged, leaving the previous values in place.
                    str_status = response.body().getResult().get(0).getStatus();
                    str_transferpoint = response.body().getResult().get(0).getTransferStatus();

                    if (tv_mobile != null) {
                        tv_mobile.setText(response.body().getResult().get(0).getMobile());
                    }
                    if (tv_name != null) {
                        tv_name.setText(response.body().getResult().get(0).getName());
                    }

                } catch (Exception e) {
                    Log.w(TAG, "getUserProfile parse error", e);
                }
            }

            @Override
            public void onFailure(Call<ResponseGetUserProfile> call, Throwable t) {
                safeDismissProgress();
            }
        });
    }

    // CLICK HANDLERS
    private void contactto() {
        // Also catches a number that was never loaded from preferences or AppLimitation.
        if (TextUtils.isEmpty(contact_callingno)) {
            safeToast("No contact number available");
            return;
        }
        try {
            // ACTION_DIAL only opens the dialer with the number filled in and places no call, so
            // no call permission is needed. The number is used as stored, without
            // sanitizePhoneNumber.
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:" + contact_callingno));
            startActivity(intent);
        } catch (Exception e) {
            Log.w(TAG, "contactto error", e);
            safeToast("Unable to open dialer");
        }
    }

    private void addFund() {
        startActivity(new Intent(this, AddFundsActivity.class));
    }
    private void playStarline() {
        startActivity(new Intent(this, StarLine.class));
    }


    /**
     * The single View parameter matches the signature that a layout's android:onClick attribute
     * requires. The view itself is ignored.
     */
    public void openCall(View view) {
        contactto();
    }

    // DRAWER SMOOTHNESS SETUP
    private void setupDrawerSmoothness() {
        // Drawer elevation for depth
        drawer.setDrawerElevation(16f);

        // Background dimming
        drawer.setScrimColor(Color.parseColor("#80000000"));

        // Add drawer listener for smooth animations
        drawer.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            // Opening or closing resets the guard, so a user gesture that ends the animation early
            // does not leave the flag stuck until the 250 ms runnable.
            @Override
            public void onDrawerOpened(View drawerView) {
                // Reset closing flag when drawer opens
                isDrawerClosing = false;
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                isDrawerClosing = false;
            }
        });
    }

    // SAFE UI HELPERS
    private void safeShowProgress() {
        // Skips the show while the activity is finishing, since adding a dialog window then can
        // throw. Any other exception is logged rather than crashing a network callback.
        try {
            if (progressDialog != null && !progressDialog.isShowing() && !isFinishing()) {
                progressDialog.show();
            }
        } catch (Exception e) {
            Log.w(TAG, "safeShowProgress error", e);
        }
    }

    /**
     * Dismisses only while showing, so the many callbacks that call this in turn cause no error
     * when the dialog is already gone.
     */
    private void safeDismissProgress() {
        try {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        } catch (Exception e) {
            Log.w(TAG, "safeDismissProgress error", e);
        }
    }

    /**
     * Toasts are dropped once the activity is finishing, so a late callback after finish shows
     * nothing.
     */
    private void safeToast(String msg) {
        try {
            if (!isFinishing()) {
                Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            Log.w(TAG, "safeToast error", e);
        }
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before super.onDestroy so its window is not left attached to a
        // destroyed activity. timer.cancel stops future runs, but a run already in progress
        // finishes.
        safeDismissProgress();
        timer.cancel();
        super.onDestroy();
    }
    private void UpdateApi() {

        // Calls the dialog directly rather than through safeShowProgress, so it shows even if
        // another call's dialog is already up.
        progressDialog.show();
        apiServices.getUpdate().enqueue(new Callback<ResponseAppUpdate>() {
            @Override
            public void onResponse(Call<ResponseAppUpdate> call, Response<ResponseAppUpdate> response) {
                progressDialog.dismiss();
                // Only the first data item is read, and its status must be "1" for the dialog to
                // appear.
                if (response.body() != null && response.body().isStatus()
                        && response.body().getData() != null && !response.body().getData().isEmpty()) {
                    // msg is passed as the title and url as the message, and showCustomDialog
                    // opens the message text as a link; both must be present.
                    if ("1".equalsIgnoreCase(response.body().getData().get(0).getStatus())
                            && response.body().getData().get(0).getMsg() != null
                            && response.body().getData().get(0).getUrl() != null) {
                        showCustomDialog(MainActivity.this,response.body().getData().get(0).getMsg(),response.body().getData().get(0).getUrl());
                    }
                }
            }
            @Override
            public void onFailure(Call<ResponseAppUpdate> call, Throwable t) {
                progressDialog.dismiss();
            }
        });
    }
    /**
     * The message text is both displayed and parsed as a URI. The OK button and a tap on the
     * message both close the dialog and open it with ACTION_VIEW.
     */
    public void showCustomDialog(Context context, String title, String message) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View dialogView = inflater.inflate(R.layout.error_dialog, null);

        TextView titleTextView = dialogView.findViewById(R.id.dialog_title);
        TextView messageTextView = dialogView.findViewById(R.id.dialog_message);
        Button okButton = dialogView.findViewById(R.id.dialog_button);

        titleTextView.setText(title);
        messageTextView.setText(message);

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(dialogView);
        AlertDialog dialog = builder.create();

        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(message)));
            }
        });

        messageTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(message)));
            }
        });

        // A transparent window background lets the error_dialog layout's own shape and corners
        // show instead of the default dialog frame.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.show();
    }

}
