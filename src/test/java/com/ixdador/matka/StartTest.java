/*
 * Robolectric tests for the first screens: the splash, the language picker and sign-in. Each test
 * drives the screen with clicks and, where needed, with the looper's clock. It then checks the
 * stored preferences, the locale applied and the next screen started.
 */
package com.ixdador.matka;

import android.Manifest;
import android.content.pm.PackageManager;
import android.widget.EditText;

import androidx.cardview.widget.CardView;

import com.ixdador.matka.Activity.LanguageActivity;
import com.ixdador.matka.Activity.LoginActivity;
import com.ixdador.matka.Activity.MainActivity;
import com.ixdador.matka.Activity.SplashActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 1 to 3: launch, language, sign-in. */
public class StartTest extends AppTestBase {

    @Test
    public void splashOpensLanguageWithoutUserAndHomeWithOne() {
        SplashActivity splash = launch(SplashActivity.class);
        // The splash moves on only after three seconds of the main looper's clock: to the language
        // screen when no user is stored, or home when one is.
        idleFor(3000);
        follow(LanguageActivity.class);
        assertTrue(splash.isFinishing());

        signedIn("1");
        launch(SplashActivity.class);
        idleFor(3000);
        follow(MainActivity.class);
    }

    @Test
    public void languageCardIsStoredAppliedAndNextAsksPermissionThenSignIn() {
        // actStatus is a static field that outlives screen instances, so each test sets it before
        // launch. 0 takes the first-run path, 1 the path from the drawer.
        LanguageActivity.actStatus = 0;
        LanguageActivity language = launch(LanguageActivity.class);
        language.findViewById(R.id.lyKannada).performClick();

        CardView kannada = language.findViewById(R.id.lyKannada);
        CardView english = language.findViewById(R.id.lyEnglish);
        // The chosen card turns opaque orange (ARGB FFFFA500), and the other cards stay white.
        assertEquals(0xFFFFA500, kannada.getCardBackgroundColor().getDefaultColor());
        assertEquals(0xFFFFFFFF, english.getCardBackgroundColor().getDefaultColor());
        assertEquals("kn", prefs().getLanguage());

        // Next asks for the notification permission. Robolectric shows no permission dialog, so
        // the test grants the permission and delivers the result itself.
        language.findViewById(R.id.next).performClick();
        PermissionsRequest request = shadowOf(language).getLastRequestedPermission();
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, request.requestedPermissions[0]);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        language.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        LoginActivity login = follow(LoginActivity.class);
        // Sign-in opens in the chosen language, "kn".
        assertEquals("kn", login.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    @Test
    public void languageFromDrawerGoesBackToSplash() {
        LanguageActivity.actStatus = 1;
        LanguageActivity language = launch(LanguageActivity.class);
        language.findViewById(R.id.lyHindi).performClick();
        // From the drawer, Next returns to the splash and finishes the picker, and the chosen
        // language is kept.
        language.findViewById(R.id.next).performClick();
        follow(SplashActivity.class);
        assertTrue(language.isFinishing());
        assertEquals("hi", prefs().getLanguage());
    }

    @Test
    public void signInStoresUserAndOpensHome() {
        LoginActivity login = launch(LoginActivity.class);
        ((EditText) login.findViewById(R.id.et_mobile)).setText("9876543210");
        ((EditText) login.findViewById(R.id.et_password)).setText("ravi@123");
        // These are seeded credentials. A successful sign-in finishes the screen and opens home.
        login.findViewById(R.id.btn_login).performClick();
        await(login::isFinishing);

        follow(MainActivity.class);
        // The user's id, name and mobile are kept in preferences.
        assertEquals("1", prefs().getUser_ID());
        assertEquals("Ravi Kumar", prefs().getUser_Name());
        assertEquals("9876543210", prefs().getMobile());
    }

    @Test
    public void signInRefusalsStayOnTheScreen() {
        LoginActivity login = launch(LoginActivity.class);
        EditText mobile = login.findViewById(R.id.et_mobile);
        login.findViewById(R.id.btn_login).performClick();
        // An empty number sets an error on the field and shows no toast.
        assertNotNull(mobile.getError());

        mobile.setText("9876543210");
        ((EditText) login.findViewById(R.id.et_password)).setText("wrong");
        login.findViewById(R.id.btn_login).performClick();
        // A wrong password shows the server's message as a toast. It stores nothing (the user id
        // stays empty), starts nothing and leaves the screen open. That toast is the only one
        // shown.
        awaitToast("Invalid mobile number or password");
        assertFalse(login.isFinishing());
        assertEquals("", prefs().getUser_ID());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(1, ShadowToast.shownToastCount());
    }
}
