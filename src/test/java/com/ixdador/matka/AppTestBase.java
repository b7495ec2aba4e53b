package com.ixdador.matka;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ixdador.matka.Retrofit.app.PreferencesManager;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.SimpleTimeZone;
import java.util.TimeZone;
import java.util.function.BooleanSupplier;

import apistub.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app under Robolectric against the API server stand-in, started fresh from its seed data
 * for each test. Plays the host's part: starts the activities that the app asks for, and runs the
 * main thread while the server's answers arrive.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    protected ApiServer server;
    /**
     * Captured at construction so stopAll can undo atLocalHour and any default locale a test sets.
     */
    private final Locale locale = Locale.getDefault();
    private final TimeZone zone = TimeZone.getDefault();
    /**
     * Every activity the test launched, torn down after the test so none outlives the server.
     */
    private final List<ActivityController<? extends Activity>> started = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        // Port 0 takes a free port. The property points API_Config's next client at this server,
        // since it is read on every build.
        server = ApiServer.start(0);
        System.setProperty("matka.api.url", server.url());
    }

    @After
    public void stopAll() {
        // An activity the app already finished may reject pause or stop. That is ignored so the
        // rest are still torn down and the server still stops.
        for (ActivityController<? extends Activity> controller : started) {
            try {
                controller.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already finished and destroyed by the app
            }
        }
        server.stop();
        Locale.setDefault(locale);
        TimeZone.setDefault(zone);
    }

    protected PreferencesManager prefs() {
        return new PreferencesManager(RuntimeEnvironment.getApplication());
    }

    /** Stores a signed-in user, as the sign-in screen does. */
    protected void signedIn(String userId) {
        prefs().setUser_ID(userId);
    }

    protected <T extends Activity> T launch(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        started.add(controller);
        return controller.get();
    }

    protected <T extends Activity> T launch(Class<T> type) {
        return launch(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    /** The intent of the activity that the app started last. */
    protected Intent nextIntent() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no activity started", intent);
        return intent;
    }

    /** Checks that the app started the given activity, and starts it as the system would. */
    protected <T extends Activity> T follow(Class<T> expected) {
        return follow(expected, nextIntent());
    }

    protected <T extends Activity> T follow(Class<T> expected, Intent intent) {
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return launch(expected, intent);
    }

    /** Runs the main thread until the condition holds, while answers come in; fails after 10 s. */
    protected void await(BooleanSupplier condition) {
        // A wall-clock limit, not looper time. Answers arrive on network threads, so each round
        // idles the main looper, checks, then sleeps 10 ms.
        long end = System.nanoTime() + Duration.ofSeconds(10).toNanos();
        while (System.nanoTime() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            // Checked after idling, so callbacks that answers posted have already run.
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("condition not met in time");
    }

    /** Waits for a toast with the text. */
    protected void awaitToast(String text) {
        await(() -> ShadowToast.showedToast(text));
    }

    protected void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Waits out the day's last two minutes, so that a close time of "11:59 PM" stays ahead. */
    protected static void awayFromLastMinute() throws InterruptedException {
        Calendar now = Calendar.getInstance();
        if (now.get(Calendar.HOUR_OF_DAY) == 23 && now.get(Calendar.MINUTE) >= 58) {
            // At 23:58:30 this sleeps ((60 - 58) * 60 - 30) * 1000 + 500 = 90500 ms, to half a
            // second past midnight.
            Thread.sleep(((60 - now.get(Calendar.MINUTE)) * 60L - now.get(Calendar.SECOND)) * 1000L + 500);
        }
    }

    /** Sets the default time zone so that the clock reads the hour (0 to 23) at the current minute. */
    protected static void atLocalHour(int hour) {
        // Minutes since midnight UTC, 0 to 1439.
        long minutes = System.currentTimeMillis() / 60000 % 1440;
        // Offset = hour * 60 + current minute - minutes. At 14:37 UTC (877) for hour 12, that is
        // 720 + 37 - 877 = -120 minutes, so local time reads 12:37.
        TimeZone.setDefault(new SimpleTimeZone((int) ((hour * 60 + minutes % 60 - minutes) * 60000), "local"));
    }

    protected int calls(String path) {
        // Counts the requests the server logged for that path, such as "games".
        return Collections.frequency(server.calls, path);
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Waits for the app to start an activity, and gives its intent. */
    protected Intent awaitStarted() {
        // Peek leaves the intent in place for nextIntent to take.
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return nextIntent();
    }

    /** Makes WhatsApp installed on the device. */
    protected static void installWhatsApp() {
        PackageInfo whatsApp = new PackageInfo();
        whatsApp.packageName = "com.whatsapp";
        whatsApp.applicationInfo = new ApplicationInfo();
        whatsApp.applicationInfo.packageName = "com.whatsapp";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(whatsApp);
    }

    /** The server's record of the game. */
    protected JsonObject game(String id) {
        // This is the server's live data, so changing the object alters later answers. Tests edit
        // a game before launching the screen.
        for (JsonElement game : server.data.getAsJsonArray("games")) {
            if (game.getAsJsonObject().get("id").getAsString().equals(id)) return game.getAsJsonObject();
        }
        throw new AssertionError("no game " + id);
    }

    /** The list's row at the position, scrolled into view. */
    protected static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        // Lets the list lay out the scrolled row. Without it, the holder at that position may be
        // null.
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
