/*
 * The start: Robolectric hosts the app here. Starts the API server stand-in (stubs/server) with its
 * seed data, launches SplashActivity as the launcher would, and prints each screen it reaches with
 * the texts it shows: with no stored user the language screen, then the sign-in screen, and after
 * a sign-in as a seeded user the home screen with its games, balance and name. It does the host's
 * part (launch, clock, taps) and no more.
 *
 * Run: see README ("Start").
 */
package com.ixdador.matka;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixdador.matka.Activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import apistub.ApiServer;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        // Port 0 takes any free port.
        ApiServer server = ApiServer.start(0);
        // The app's base URL is given through this system property, as in the tests.
        System.setProperty("matka.api.url", server.url());
        // Granted up front, since nothing here answers a permission dialog.
        shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.POST_NOTIFICATIONS);

        Activity screen = Robolectric.buildActivity(SplashActivity.class).setup().get();
        print(screen);
        // Runs the splash's three-second wait on the main looper's clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        screen = next(screen);
        print(screen);
        screen.findViewById(R.id.lyEnglish).performClick();
        screen.findViewById(R.id.next).performClick();

        screen = next(screen);
        print(screen);
        ((EditText) screen.findViewById(R.id.et_mobile)).setText("9876543210");
        ((EditText) screen.findViewById(R.id.et_password)).setText("ravi@123");
        screen.findViewById(R.id.btn_login).performClick();
        // The sign-in answer comes over a real socket, so real time must pass too.
        settle();

        screen = next(screen);
        // Home sends its own requests once created.
        settle();
        print(screen);
        server.stop();
    }

    /** Creates the activity that the screen started last, as the system would. */
    private static Activity next(Activity from) {
        // Null when the screen started nothing, which then fails with a NullPointerException.
        Intent intent = shadowOf(from).getNextStartedActivity();
        try {
            // asSubclass throws ClassCastException for a class that is not an Activity.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Lets the server's answers arrive and the main thread run them. */
    private static void settle() throws InterruptedException {
        // 20 rounds of 100 ms give about 2 s of real time and 2 s of looper time.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    private static void print(Activity screen) {
        System.out.println("== " + screen.getClass().getSimpleName());
        StringBuilder texts = new StringBuilder();
        collect(screen.getWindow().getDecorView(), texts, false);
        System.out.println(texts);
    }

    /**
     * The texts of the views not gone (a closed drawer too), a line each, a list row's on one line;
     * an input field's hint in brackets.
     */
    private static void collect(View view, StringBuilder texts, boolean inRow) {
        // A GONE view's whole subtree is skipped; INVISIBLE views still count.
        if (view.getVisibility() == View.GONE) return;
        // An EditText is also a TextView, so its text, if any, follows its hint.
        if (view instanceof EditText) texts.append(" [").append(((EditText) view).getHint()).append("]\n");
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append(' ').append(((TextView) view).getText().toString().replace('\n', ' '));
            if (!inRow) texts.append('\n');
        }
        if (view instanceof ViewGroup) {
            // A direct child of a RecyclerView is a row; all its texts go on one line.
            boolean row = view.getParent() instanceof RecyclerView;
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts, inRow || row);
            }
            if (row) texts.append('\n');
        }
    }
}
