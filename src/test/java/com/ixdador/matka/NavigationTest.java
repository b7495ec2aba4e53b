/*
 * Checks that each drawer entry, bottom-bar item and quick action on MainActivity starts the
 * expected activity. For user "1", one home screen is launched. Every drawer item is tapped after
 * reopening the drawer without animation, then every direct button is tapped. follow asserts each
 * started activity's class and launches it as the system would, and a second test covers
 * placeholder items and the drawer's close button.
 */
package com.ixdador.matka;

import android.app.Activity;
import android.content.Intent;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.ixdador.matka.Activity.AddFundsActivity;
import com.ixdador.matka.Activity.ChangePasswordActivity;
import com.ixdador.matka.Activity.DepositHistoryActivity;
import com.ixdador.matka.Activity.GameChartWebviewActivity;
import com.ixdador.matka.Activity.GameRateActivity;
import com.ixdador.matka.Activity.Jackpot;
import com.ixdador.matka.Activity.LanguageActivity;
import com.ixdador.matka.Activity.MainActivity;
import com.ixdador.matka.Activity.MyBids;
import com.ixdador.matka.Activity.MyFund;
import com.ixdador.matka.Activity.NoticeBoard;
import com.ixdador.matka.Activity.NotificationActivity;
import com.ixdador.matka.Activity.ResetPinActivity;
import com.ixdador.matka.Activity.RulesActivity;
import com.ixdador.matka.Activity.Setting;
import com.ixdador.matka.Activity.StarLine;
import com.ixdador.matka.Activity.WithdrawFundsActivity;
import com.ixdador.matka.Activity.YourIdeas;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.LinkedHashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Job 6: every drawer item, bottom-bar item and quick action opens its screen. */
public class NavigationTest extends AppTestBase {

    @Test
    public void everyItemOpensItsScreen() {
        // LinkedHashMap keeps the listed order, so the items are tapped in a fixed sequence and a
        // failure points at the same item each run.
        Map<Integer, Class<? extends Activity>> drawer = new LinkedHashMap<>();
        drawer.put(R.id.draw_mybids, MyBids.class);
        drawer.put(R.id.draw_mpin, ResetPinActivity.class);
        drawer.put(R.id.draw_passbook, DepositHistoryActivity.class);
        drawer.put(R.id.draw_funds, MyFund.class);
        drawer.put(R.id.draw_notification, NotificationActivity.class);
        drawer.put(R.id.drawPassword, ChangePasswordActivity.class);
        drawer.put(R.id.draw_noticeboard, NoticeBoard.class);
        drawer.put(R.id.draw_gamerates, GameRateActivity.class);
        drawer.put(R.id.draw_charts, GameChartWebviewActivity.class);
        drawer.put(R.id.draw_submitidea, YourIdeas.class);
        drawer.put(R.id.draw_settings, Setting.class);
        drawer.put(R.id.drawLanguage, LanguageActivity.class);
        Map<Integer, Class<? extends Activity>> direct = new LinkedHashMap<>();
        direct.put(R.id.nav_mybids, MyBids.class);
        direct.put(R.id.nav_passbook, DepositHistoryActivity.class);
        direct.put(R.id.nav_funds, MyFund.class);
        direct.put(R.id.starLIne, StarLine.class);
        direct.put(R.id.jackpot, Jackpot.class);
        direct.put(R.id.lyGameRates, GameRateActivity.class);
        direct.put(R.id.llytcontact, RulesActivity.class);
        direct.put(R.id.noti_tv, NotificationActivity.class);
        direct.put(R.id.wallet, AddFundsActivity.class);
        direct.put(R.id.addMoney, AddFundsActivity.class);
        direct.put(R.id.withdraw, WithdrawFundsActivity.class);

        signedIn("1");
        MainActivity home = launch(MainActivity.class);
        DrawerLayout drawerLayout = home.findViewById(R.id.drawer);
        for (Map.Entry<Integer, Class<? extends Activity>> item : drawer.entrySet()) {
            drawerLayout.openDrawer(GravityCompat.START, false);
            home.findViewById(item.getKey()).performClick();
            // A drawer tap may start its screen from posted work. Running 300 ms of main-thread
            // time lets that start happen before follow reads the intent.
            idleFor(300);
            follow(item.getValue());
        }
        // The static actStatus must read 1 once the language screen has been opened from the
        // drawer.
        assertEquals(1, LanguageActivity.actStatus);
        // Direct buttons start their screen during the click, so this loop does no idling.
        for (Map.Entry<Integer, Class<? extends Activity>> item : direct.entrySet()) {
            home.findViewById(item.getKey()).performClick();
            follow(item.getValue());
        }

        // Also launches two screens from the app's own intents and checks that their titles
        // render, not just that the right class was started.
        home.findViewById(R.id.nav_passbook).performClick();
        Intent passbook = nextIntent();
        assertEquals("Passbook", text(launch(DepositHistoryActivity.class, passbook), R.id.tvTitle));
        home.findViewById(R.id.addMoney).performClick();
        assertEquals("Add Funds", text(launch(AddFundsActivity.class, nextIntent()), R.id.tvTitle));
    }

    @Test
    public void chatsVideosAndHomeOnlySayAndCloseButtonClosesDrawer() {
        // No user is stored here, unlike the test above.
        MainActivity home = launch(MainActivity.class);
        DrawerLayout drawer = home.findViewById(R.id.drawer);

        drawer.openDrawer(GravityCompat.START, false);
        home.findViewById(R.id.draw_chats).performClick();
        // The chat and video items, and home's own bottom-bar item, only show a toast. The null
        // check below confirms none of the three started an activity.
        assertEquals("Chat feature coming soon!", ShadowToast.getTextOfLatestToast());
        // Gives the drawer's posted work time to run before it is reopened.
        idleFor(300);
        drawer.openDrawer(GravityCompat.START, false);
        home.findViewById(R.id.draw_videos).performClick();
        assertEquals("Videos feature coming soon!", ShadowToast.getTextOfLatestToast());
        home.findViewById(R.id.nav_home).performClick();
        assertEquals("You're already on Home", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        idleFor(300);
        drawer.openDrawer(GravityCompat.START, false);
        home.findViewById(R.id.btn_close_drawer).performClick();
        // The host draws frames: the drawer slides shut.
        for (int frame = 0; frame < 40 && drawer.isDrawerOpen(GravityCompat.START); frame++) {
            // Feeds up to 40 frames of 16 ms, about 640 ms in all. computeScroll advances the
            // drawer's slide on each frame, and the loop stops as soon as the drawer reports
            // closed.
            idleFor(16);
            drawer.computeScroll();
        }
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
    }
}
