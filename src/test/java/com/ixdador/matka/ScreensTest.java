/*
 * Robolectric tests for six screens. Each test launches a screen, signed in or not, and polls with
 * await until the screen's background load has reached the main thread. It then checks list rows,
 * toasts, stored preferences, the data the server holds and the intent the screen starts next.
 * Failure cases follow in the same test: the server is stopped, or the "matka.api.url" property is
 * pointed at a "missing/" path or at a socket that never answers, and the screen must still report
 * the failure or close.
 */
package com.ixdador.matka;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixdador.matka.Activity.GameChartWebviewActivity;
import com.ixdador.matka.Activity.GameTimeDetailActivity;
import com.ixdador.matka.Activity.Jackpot;
import com.ixdador.matka.Activity.LoginActivity;
import com.ixdador.matka.Activity.MainActivity;
import com.ixdador.matka.Activity.NotificationActivity;
import com.ixdador.matka.Activity.SelectCategoryActivity;
import com.ixdador.matka.Activity.Setting;
import com.ixdador.matka.Activity.StarLine;
import com.ixdador.matka.ForgetPassword.EnterMobileActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 11 to 16: notifications, settings, starline, jackpot, categories, forgot password. */
public class ScreensTest extends AppTestBase {

    /**
     * Reads the text of the view with this id inside the list row at this position. The view must
     * be a TextView, or the cast throws.
     */
    private static String rowText(RecyclerView list, int position, int id) {
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }

    @Test
    public void notificationsListTheUsersOnesAndFailureSays() {
        signedIn("1");
        NotificationActivity screen = launch(NotificationActivity.class);
        RecyclerView list = screen.findViewById(R.id.rec_bidhistory);
        await(() -> list.getAdapter() != null);
        // Two notifications are expected for user 1. The second row's subtitle is the message and
        // its date, joined by a newline.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Holiday", rowText(list, 0, android.R.id.text1));
        assertEquals("Rs 500 was added to your wallet.\n2026-12-10", rowText(list, 1, android.R.id.text2));

        // With the server stopped, the second launch must fail. No toast was counted before this
        // point, so its failure message is the only toast.
        server.stop();
        launch(NotificationActivity.class);
        await(() -> ShadowToast.shownToastCount() == 1);
    }

    @Test
    public void settingsLoadAndUserChangeIsSaved() {
        signedIn("1");
        Setting setting = launch(Setting.class);
        CompoundButton starline = setting.findViewById(R.id.switch_king_starline_notification);
        // The main switch turning on shows that the loaded settings have been applied, so the
        // remaining controls are read only after that.
        await(() -> ((CompoundButton) setting.findViewById(R.id.switch_main_notification)).isChecked());
        assertTrue(((CompoundButton) setting.findViewById(R.id.switch_game_notification)).isChecked());
        assertTrue(((CompoundButton) setting.findViewById(R.id.switch_king_jackpot_notification)).isChecked());
        assertFalse(starline.isChecked());
        assertTrue(((RadioButton) setting.findViewById(R.id.radio_english)).isChecked());
        // One launch makes exactly one settings request.
        assertEquals(1, calls("settings"));

        // The switch is pressed before the click, as a user's tap would be.
        starline.setPressed(true);
        starline.performClick();
        // The server keeps the switch as the string "true", not as a JSON boolean.
        await(() -> server.user("1").get("king_starline_notification").getAsString().equals("true"));
        awaitToast("Settings updated successfully!");
        // Saving a switch keeps the screen open and starts nothing, unlike a language pick below.
        assertFalse(setting.isFinishing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void settingsLanguageNamesAndCodes() {
        // The three arrays line up by index: the radio to tap, the name the server stores and the
        // code kept in preferences. For example, index 3 is Kannada, stored as "Kannada" and kept
        // as "kn".
        int[] radios = {R.id.radio_hindi, R.id.radio_gujarati, R.id.radio_marathi, R.id.radio_kannadda,
                R.id.radio_telugu, R.id.radio_tamil, R.id.radio_bangla, R.id.radio_english};
        String[] names = {"Hindi", "Gujarati", "Marathi", "Kannada", "Telugu", "Tamil", "Bangla", "English"};
        String[] codes = {"hi", "gu", "mr", "kn", "te", "ta", "bn", "en"};
        signedIn("1");
        // The screen is launched again on each pass, because a language pick finishes it.
        for (int i = 0; i < radios.length; i++) {
            Setting setting = launch(Setting.class);
            RadioGroup group = setting.findViewById(R.id.radio_group_language);
            // The click waits until some radio is checked, so it comes after the loaded language
            // is shown.
            await(() -> group.getCheckedRadioButtonId() != -1);
            RadioButton radio = setting.findViewById(radios[i]);
            radio.setPressed(true);
            radio.performClick();
            await(setting::isFinishing);
            assertEquals(names[i], server.user("1").get("language").getAsString());
            assertEquals(codes[i], prefs().getLanguage());
            Intent restart = nextIntent();
            // Masking tests only that the clear-task flag is set; other flags may be set too.
            assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK, restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK);
            MainActivity home = follow(MainActivity.class, restart);
            // The restarted home screen must run in the picked locale, checked through its
            // resource configuration.
            assertEquals(codes[i], home.getResources().getConfiguration().getLocales().get(0).getLanguage());
        }

        // The server still holds "English" from the last pass, yet Tamil must be checked. The
        // stored preference is what selects the radio here.
        prefs().setLanguage("ta");
        Setting setting = launch(Setting.class);
        RadioButton tamil = setting.findViewById(R.id.radio_tamil);
        await(tamil::isChecked);
    }

    @Test
    public void settingsWithoutUserOrServerShowDefaultsInStoredLanguage() {
        Setting setting = launch(Setting.class);
        // With no stored user, the screen shows this toast at once, makes no settings request and
        // shows the defaults: the starline switch on and English checked.
        assertEquals("User ID not found!", ShadowToast.getTextOfLatestToast());
        assertTrue(((CompoundButton) setting.findViewById(R.id.switch_king_starline_notification)).isChecked());
        assertTrue(((RadioButton) setting.findViewById(R.id.radio_english)).isChecked());
        assertEquals(0, calls("settings"));

        prefs().setLanguage("hi");
        signedIn("1");
        server.stop();
        // Signed in but offline, the screen still shows the default switches. The radio follows
        // the stored "hi", so Hindi is checked rather than English.
        Setting offline = launch(Setting.class);
        await(() -> ((CompoundButton) offline.findViewById(R.id.switch_king_starline_notification)).isChecked());
        assertTrue(((RadioButton) offline.findViewById(R.id.radio_hindi)).isChecked());
    }

    @Test
    public void starlineListsGamesAndRowsOpenGameAndChart() throws Exception {
        awayFromLastMinute();
        game("1").addProperty("close_time", "11:59 PM");
        signedIn("1");
        StarLine screen = launch(StarLine.class);
        RecyclerView list = screen.findViewById(R.id.rec_gametime);
        // The list is expected to show three games.
        await(() -> list.getAdapter().getItemCount() == 3);
        // The open label and its time share one text, split by a newline.
        assertEquals("Open Bid\n10:00 AM", rowText(list, 0, R.id.tv_open));
        // The third row shows "***" for a close panna.
        assertEquals("***", rowText(list, 2, R.id.tv_closepanna));

        // Tapping a row's layout opens the game detail screen. Tapping its chart icon opens the
        // chart. Here row 0 carries id "1" and row 1 carries id "2".
        row(list, 0).findViewById(R.id.llytgametime).performClick();
        assertEquals("1", follow(GameTimeDetailActivity.class, awaitStarted()).getIntent().getStringExtra("id"));
        row(list, 1).findViewById(R.id.tv_img1).performClick();
        assertEquals("2", follow(GameChartWebviewActivity.class).getIntent().getStringExtra("id"));

        // Requests now go under "missing/", which the server does not serve, so the screen must
        // show its error toast.
        System.setProperty("matka.api.url", server.url() + "missing/");
        launch(StarLine.class);
        awaitToast("Invalid server response");
    }

    @Test
    public void jackpotListsGamesThroughItsAdapter() throws Exception {
        // The default locale is Tamil, yet the rows are still expected in English, for example
        // "02:00 PM".
        Locale.setDefault(new Locale("ta"));
        atLocalHour(12);
        game("2").addProperty("close_time", "02:00 PM");
        game("3").addProperty("close_time", "02:00 PM");
        signedIn("1");
        Jackpot screen = launch(Jackpot.class);
        RecyclerView list = screen.findViewById(R.id.rec_gametime);
        await(() -> list.getAdapter().getItemCount() == 3);
        // The label keeps its two spaces.
        assertEquals("Close  Bid\n02:00 PM", rowText(list, 1, R.id.tv_close));
        assertEquals("***", rowText(list, 2, R.id.tv_openpanna));
        // At noon, game 2 (closing at 02:00 PM) shows "Market Running". A further 200 ms then
        // passes before the third row is read, and that row must show "Closed For Today" although
        // game 3 closes at the same time.
        await(() -> "Market Running".equals(rowText(list, 1, R.id.marketstatus)));
        Thread.sleep(200);
        assertEquals("Closed For Today", rowText(list, 2, R.id.marketstatus));

        row(list, 1).findViewById(R.id.llytgametime).performClick();
        // The tapped row's game name goes to the detail screen as the "gamename" extra.
        assertEquals("MILAN DAY", follow(GameTimeDetailActivity.class, awaitStarted()).getIntent().getStringExtra("gamename"));
        row(list, 0).findViewById(R.id.tv_img1).performClick();
        assertEquals("1", follow(GameChartWebviewActivity.class).getIntent().getStringExtra("id"));

        // bound before its close, tapped after it
        atLocalHour(15);
        // A tap at 15:00 on a row bound at noon, when its 02:00 PM close was still ahead, must
        // make the screen request games a second time. The profile is still fetched only once.
        row(list, 1).findViewById(R.id.llytgametime).performClick();
        await(() -> calls("games") == 2);
        assertEquals(1, calls("user_profile"));
    }

    @Test
    public void categoriesListThenSignInAfterTenSecondsOrHomeOnCancel() throws Exception {
        SelectCategoryActivity screen = launch(SelectCategoryActivity.class);
        RecyclerView list = screen.findViewById(R.id.rec_selectcategory);
        await(() -> list.getAdapter() != null);
        // Three categories are listed without a sign-in.
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("Main Market", rowText(list, 0, android.R.id.text1));
        // Ten seconds of the main looper's clock pass, and the screen then moves to sign-in.
        idleFor(10000);
        follow(LoginActivity.class);

        signedIn("1");
        screen = launch(SelectCategoryActivity.class);
        // When signed in, cancel leads to the home screen instead.
        screen.findViewById(R.id.cancel_button).performClick();
        follow(MainActivity.class);

        // A loopback socket that never accepts: connections queue in its backlog and no reply ever
        // comes, so the category request hangs.
        try (ServerSocket silent = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            System.setProperty("matka.api.url", "http://127.0.0.1:" + silent.getLocalPort() + "/");
            ActivityController<SelectCategoryActivity> slow = Robolectric.buildActivity(SelectCategoryActivity.class).setup();
            idleFor(10000);
            // Even with no answer, the screen finishes itself within ten seconds.
            assertTrue(slow.get().isFinishing());
            slow.pause().stop().destroy();
            // A dialog must have been shown, and it must no longer be showing once the activity is
            // destroyed.
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
        }
    }

    @Test
    public void forgotPasswordNeedsNumberThenOpensSupportChat() {
        installWhatsApp();
        EnterMobileActivity screen = launch(EnterMobileActivity.class);
        EditText mobile = screen.findViewById(R.id.et_mobile);
        View submit = screen.findViewById(R.id.btn_submit);
        // Submitting an empty number sets an error on the field.
        submit.performClick();
        assertNotNull(mobile.getError());

        mobile.setText("9876543210");
        // The click is repeated on each poll until one of them starts an activity.
        await(() -> {
            submit.performClick();
            return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null;
        });
        String chat = nextIntent().getDataString();
        // The chat link carries the support number in +91 form. Its decoded text must end with the
        // number that was typed.
        assertTrue(chat.startsWith("https://api.whatsapp.com/send?phone=+919988776655&text="));
        assertTrue(Uri.parse(chat).getQueryParameter("text").endsWith("my mobile number is 9876543210"));
    }

    @Test
    public void forgotPasswordRefusesTwelveDigitSupportNumber() throws Exception {
        // "919988776655" has twelve digits and no plus sign, so it fits neither the 10-digit form
        // nor the +91 form.
        server.data.getAsJsonObject("app_limitation").addProperty("whatsapp_number", "919988776655");
        installWhatsApp();
        EnterMobileActivity screen = launch(EnterMobileActivity.class);
        ((EditText) screen.findViewById(R.id.et_mobile)).setText("9876543210");
        // The test waits for the one support-number request, then runs the main looper briefly so
        // the answer is handled before any click.
        await(() -> calls("app_limitation") == 1);
        idleFor(100);
        await(() -> {
            screen.findViewById(R.id.btn_submit).performClick();
            return "Invalid Indian phone number. Use 10 digits or +91 format.".equals(ShadowToast.getTextOfLatestToast());
        });
        // The refusal starts no activity.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // an error status leaves no number
        System.setProperty("matka.api.url", server.url() + "missing/");
        EnterMobileActivity refused = launch(EnterMobileActivity.class);
        ((EditText) refused.findViewById(R.id.et_mobile)).setText("9876543210");
        // One second of real time passes for the request to the "missing/" path to return before
        // the looper runs.
        Thread.sleep(1000);
        idleFor(100);
        refused.findViewById(R.id.btn_submit).performClick();
        // A failed lookup gives the same refusal as a malformed number.
        assertEquals("Invalid Indian phone number. Use 10 digits or +91 format.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
