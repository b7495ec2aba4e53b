/*
 * Drives MainActivity for a signed-in user against the API server, whose JSON data each test edits
 * before launch to shape the answers. The tests cover the home screen's loading and reloading,
 * game rows, market close times, support links, sharing, logout, back handling and push tokens.
 * They read the server's per-path call counts to tell which reloads happened. Seed users differ:
 * "1" loads fully, "2" is refused as deleted, and "99" is unknown to the server.
 */
package com.ixdador.matka;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Vibrator;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixdador.matka.Activity.GameChartWebviewActivity;
import com.ixdador.matka.Activity.GameTimeDetailActivity;
import com.ixdador.matka.Activity.LoginActivity;
import com.ixdador.matka.Activity.MainActivity;
import com.ixdador.matka.utils.NotificationHelper;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 4, 5 and 7 to 10 and 17 on the home screen, and the rules they rest on. */
public class HomeTest extends AppTestBase {

    /**
     * Stores the user, then waits until the game list has three rows and the WhatsApp number,
     * balance and name are filled. Every test therefore starts after the first round of answers.
     * await fails the test after 10 seconds.
     */
    private MainActivity home(String userId) {
        signedIn(userId);
        MainActivity home = launch(MainActivity.class);
        RecyclerView games = home.findViewById(R.id.rec_gametime);
        await(() -> games.getAdapter().getItemCount() == 3 && !text(home, R.id.tv_whatsappno).isEmpty()
                && !text(home, R.id.tv_walletbalance).isEmpty() && !text(home, R.id.tv_name).isEmpty());
        return home;
    }

    private static TextView field(View row, int id) {
        return row.findViewById(id);
    }

    @Test
    public void homeLoadsAccountGamesLimitsBalanceProfileAndReloads() throws Exception {
        // Editing the server's data before launch makes the update check answer "1", so the update
        // dialog appears.
        server.data.getAsJsonObject("app_update").addProperty("status", "1");
        MainActivity home = home("1");

        RecyclerView games = home.findViewById(R.id.rec_gametime);
        assertEquals("KALYAN MORNING", field(row(games, 0), R.id.tv_gamename).getText().toString());
        assertEquals("138", field(row(games, 0), R.id.tv_openpanna).getText().toString());
        assertEquals("***", field(row(games, 1), R.id.tv_closepanna).getText().toString());
        assertEquals("Closed For Today", field(row(games, 2), R.id.marketstatus).getText().toString());
        assertEquals("1250", text(home, R.id.tv_walletbalance));
        assertEquals("Ravi Kumar", text(home, R.id.tv_name));
        assertEquals("9876543210", text(home, R.id.tv_mobile));
        assertEquals("9988776655", text(home, R.id.tv_whatsappno));
        // Read straight from the "matka" preferences file, not through PreferencesManager, so the
        // key name itself is under test.
        assertEquals("100", RuntimeEnvironment.getApplication().getSharedPreferences("matka", Context.MODE_PRIVATE)
                .getString("min_deposite", null));
        // A static flag, so a value left over from an earlier test in the same JVM could hide a
        // failure here.
        assertTrue(LoginActivity.globalBattingStatus);
        // One games load from the account check, one from the minute timer's first run.
        await(() -> calls("games") == 2);

        // Keeps the last shown dialog that contains a dialog_title view. Other dialogs lack that
        // id, so update stays null and the next line fails if the update dialog never appeared.
        Dialog update = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.findViewById(R.id.dialog_title) != null) update = dialog;
        }
        assertEquals("A new version is available", ((TextView) update.findViewById(R.id.dialog_title)).getText());
        update.findViewById(R.id.dialog_button).performClick();
        assertEquals("https://demoplay.example/app.apk", nextIntent().getDataString());

        // SwipeRefreshLayout keeps its listener in the private field mListener. Reflection fetches
        // it so a refresh runs without a swipe gesture, and this breaks if the library renames the
        // field.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(home.findViewById(R.id.swiprefreshLayout))).onRefresh();
        // A refresh repeats the account check, update check and games load, taking their counts
        // from 1, 1 and 2 to 2, 2 and 3.
        await(() -> calls("check_user_status") == 2 && calls("app_update") == 2 && calls("games") == 3);
    }

    @Test
    public void deletedAccountClearsUserAndGoesToSignIn() {
        signedIn("2");
        MainActivity home = launch(MainActivity.class);
        await(home::isFinishing);
        assertEquals("Please contact Admin !", ShadowToast.getTextOfLatestToast());
        assertEquals("", prefs().getUser_ID());
        follow(LoginActivity.class);
    }

    @Test
    public void gameRowsOpenGameOrChartAndClosedMarketVibrates() throws Exception {
        // Without this wait, a test that begins after 23:58 could see the 11:59 PM close pass, and
        // row 0 would show the market closed.
        awayFromLastMinute();
        game("1").addProperty("close_time", "11:59 PM");
        MainActivity home = home("1");
        RecyclerView games = home.findViewById(R.id.rec_gametime);

        View running = row(games, 0);
        // The status text can change after the row is bound, so the test polls for it instead of
        // reading it once.
        await(() -> "Market Running".equals(field(running, R.id.marketstatus).getText().toString()));
        assertEquals(View.VISIBLE, running.findViewById(R.id.ivPlay).getVisibility());
        assertEquals(View.GONE, running.findViewById(R.id.ivClose).getVisibility());
        running.findViewById(R.id.llytgametime).performClick();
        Intent game = awaitStarted();
        assertEquals(GameTimeDetailActivity.class.getName(), game.getComponent().getClassName());
        assertEquals("1", game.getStringExtra("id"));
        assertEquals("KALYAN MORNING", game.getStringExtra("gamename"));
        assertEquals("10:00 AM", game.getStringExtra("opentime"));
        // The date extra is today in the default time zone, formatted as yyyy-MM-dd.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), game.getStringExtra("game_date"));
        GameTimeDetailActivity detail = launch(GameTimeDetailActivity.class, game);
        assertTrue(text(detail, R.id.tvTitle).startsWith("KALYAN MORNING"));

        // The chart button passes only the game id. The page loaded from the server's chart path
        // must show game 1's name and panna and no other game's name.
        running.findViewById(R.id.gameChart).performClick();
        Intent chart = nextIntent();
        assertEquals("1", chart.getStringExtra("id"));
        GameChartWebviewActivity chartScreen = launch(GameChartWebviewActivity.class, chart);
        String url = shadowOf((android.webkit.WebView) chartScreen.findViewById(R.id.webview)).getLastLoadedUrl();
        assertEquals(server.url() + "chart?id=1", url);
        try (InputStream page = new URL(url).openStream()) {
            String html = new String(page.readAllBytes(), StandardCharsets.UTF_8);
            assertTrue(html.contains("KALYAN MORNING") && html.contains("138") && !html.contains("MILAN DAY"));
        }

        // Row 2 is closed for today. A tap vibrates for 500 ms and opens nothing.
        row(games, 2).findViewById(R.id.llytgametime).performClick();
        Vibrator vibrator = (Vibrator) home.getSystemService(Context.VIBRATOR_SERVICE);
        assertTrue(shadowOf(vibrator).isVibrating());
        assertEquals(500, shadowOf(vibrator).getMilliseconds());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void runningMarketPastItsCloseShowsClosedAndReloadsGames() {
        // Shifts the default zone so the clock reads 12:xx. Game 1's 02:00 PM close is still
        // ahead, while game 2's "12:00 AM" is midnight and already past, so row 1 turns closed.
        atLocalHour(12);
        game("1").addProperty("close_time", "02:00 PM");
        game("2").addProperty("close_time", "12:00 AM");
        MainActivity home = home("1");
        RecyclerView games = home.findViewById(R.id.rec_gametime);
        View late = row(games, 1);
        await(() -> "Market Closed".equals(field(late, R.id.marketstatus).getText().toString()));
        assertEquals(View.VISIBLE, late.findViewById(R.id.ivClose).getVisibility());
        assertEquals(View.GONE, late.findViewById(R.id.ivPlay).getVisibility());

        // Waits for the timer's load first, so the next rise in the count can only come from the
        // tap.
        await(() -> calls("games") == 2);
        late.findViewById(R.id.llytgametime).performClick();
        // Tapping a row whose close has passed reloads the games instead of opening the game.
        await(() -> calls("games") == 3);

        // bound before its close, tapped after it
        View early = row(games, 0);
        await(() -> "Market Running".equals(field(early, R.id.marketstatus).getText().toString()));
        // Moves the clock to 15:xx, past game 1's 02:00 PM close, while the row still reads
        // running. The tap must check the time again and reload the games, which is the fourth
        // call.
        atLocalHour(15);
        early.findViewById(R.id.llytgametime).performClick();
        await(() -> calls("games") == 4);
        // Reloads fetch the games alone; the profile is loaded just once.
        assertEquals(1, calls("user_profile"));
    }

    @Test
    public void supportOpensWhatsAppChatAndCallingNumberOpensDialer() {
        // Support checks that the WhatsApp package is installed, so it must be present before the
        // tap.
        installWhatsApp();
        MainActivity home = home("1");

        home.findViewById(R.id.support).performClick();
        Intent chat = nextIntent();
        assertEquals(Intent.ACTION_VIEW, chat.getAction());
        // The seed number 9988776655 gets a +91 prefix, and the message begins with the app's
        // text.
        assertTrue(chat.getDataString().startsWith("https://api.whatsapp.com/send?phone=+919988776655&text=DEMOPLAY"));

        home.findViewById(R.id.tv_whatsappno).performClick();
        assertTrue(nextIntent().getDataString().startsWith("https://api.whatsapp.com/send?phone=+919988776655&text="));

        home.findViewById(R.id.str_callingno1).performClick();
        Intent dial = nextIntent();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The calling number opens the dialer with the number filled in, and does not place a
        // call.
        assertEquals("tel:9988776644", dial.getDataString());
    }

    @Test
    public void supportAcceptsIndianNumberShapesAndNeedsWhatsApp() {
        // Pairs a stored number with the expected phone parameter, where null means rejected. For
        // example, "+91 99887-76655" loses its space and dash to become "+919988776655", and
        // "919988776655" gains a plus. A leading 0 and a +1 number are both refused.
        String[][] shapes = {{"+91 99887-76655", "+919988776655"}, {"919988776655", "+919988776655"},
                {"09988776655", null}, {"+1 5551234567", null}};
        installWhatsApp();
        for (String[] shape : shapes) {
            // Each round launches a new home screen after changing the number. The earlier screens
            // stay started until stopAll tears them down.
            server.data.getAsJsonObject("app_limitation").addProperty("whatsapp_number", shape[0]);
            MainActivity home = home("1");
            home.findViewById(R.id.support).performClick();
            // getNextStartedActivity removes the intent it returns, so each round sees only its
            // own start, or null.
            Intent chat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (shape[1] == null) {
                assertNull(chat);
                assertEquals("Invalid Indian phone number. Use 10 digits or +91 format.", ShadowToast.getTextOfLatestToast());
            } else {
                assertTrue(chat.getDataString().startsWith("https://api.whatsapp.com/send?phone=" + shape[1] + "&"));
            }
        }

        // Without the package, support shows a toast and starts nothing.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).removePackage("com.whatsapp");
        server.data.getAsJsonObject("app_limitation").addProperty("whatsapp_number", "9988776655");
        MainActivity home = home("1");
        home.findViewById(R.id.support).performClick();
        assertEquals("WhatsApp is not installed", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void shareOffersTheShareTextThroughAChooser() {
        MainActivity home = home("1");
        ((DrawerLayout) home.findViewById(R.id.drawer)).openDrawer(GravityCompat.START, false);
        // Sharing goes through a chooser that wraps an ACTION_SEND intent.
        home.findViewById(R.id.draw_share).performClick();
        Intent chooser = nextIntent();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("Download App now"));
    }

    /**
     * Opens the drawer without animation, taps logout, checks the confirmation text including its
     * leading newline, and confirms.
     */
    private static void confirmLogout(MainActivity home) {
        ((DrawerLayout) home.findViewById(R.id.drawer)).openDrawer(GravityCompat.START, false);
        home.findViewById(R.id.draw_logoutbtn).performClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("\nAre you sure you want to exit?", shadowOf(confirm).getMessage().toString());
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void confirmedLogoutClearsUserAndOpensSignIn() {
        MainActivity home = home("1");
        confirmLogout(home);
        await(home::isFinishing);
        assertEquals("", prefs().getUser_ID());
        // The server's record of user 1 shows that the logout call reached it.
        assertEquals("true", server.user("1").get("logout_status").getAsString());
        follow(LoginActivity.class);
    }

    @Test
    public void refusedLogoutKeepsTheUser() {
        // User "99" is unknown to the server, so the profile load fails with "Data Not Found". The
        // logout then fails too, and the stored id must survive.
        signedIn("99");
        MainActivity home = launch(MainActivity.class);
        awaitToast("Data Not Found");
        confirmLogout(home);
        awaitToast("Logout failed");
        assertFalse(home.isFinishing());
        assertEquals("99", prefs().getUser_ID());
    }

    @Test
    public void backAsksAndYesClosesTheApp() {
        MainActivity home = home("1");
        // Back does not finish at once; it first asks for confirmation.
        home.onBackPressed();
        AlertDialog exit = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Are you sure you want to close application?", shadowOf(exit).getMessage().toString());
        exit.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs the tasks queued on the main thread, so the finish requested by the button takes
        // effect.
        idleFor(0);
        assertTrue(home.isFinishing());
    }

    @Test
    public void pushTokenIsSentForTheStoredUser() {
        signedIn("1");
        NotificationHelper.sendFcmTokenToServer(RuntimeEnvironment.getApplication(), "token-42");
        // Polls the server's user record until it holds the token, since the post runs
        // asynchronously.
        await(() -> "token-42".equals(server.user("1").get("fcm_token").getAsString()));
    }
}
