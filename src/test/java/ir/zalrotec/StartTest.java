/*
 * Robolectric tests of the launch path. Each case sets the stored token, the network state or the
 * served app version, launches SplashActivity, and uses AppDriver.follow to check which activity
 * it starts next. In some cases the check is instead that an update dialog stops it from starting
 * one. The @Before step sets the served versionName to "1.0" so that by default the version check
 * lets the splash move on. Fields that @Before does not reset are restored in finally blocks,
 * because every test shares one server.
 */
package ir.zalrotec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.Base64;

import org.robolectric.RuntimeEnvironment;

import ir.zalrotec.ui.activity.LogInActivity;
import ir.zalrotec.ui.activity.MainActivity;
import ir.zalrotec.ui.activity.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.nio.charset.StandardCharsets;

/** The app's start: the launcher picks login or main from the stored token, after the version check. */
@RunWith(RobolectricTestRunner.class)
public final class StartTest {
    @Before
    public void server() throws Exception {
        AppDriver.server().content().getAsJsonObject("appVersion").addProperty("versionName", "1.0");
    }

    private static void storeToken(String token) {
        RuntimeEnvironment.getApplication().getSharedPreferences("auth", Context.MODE_PRIVATE)
                .edit().putString("authToken", token).commit();
    }

    /**
     * Launches the splash and returns the class of the activity it started next, or null when it
     * started none, as happens while an update dialog is showing.
     */
    private static Class<?> next() throws Exception {
        Activity splash = AppDriver.launch(SplashActivity.class, null);
        Activity next = AppDriver.follow(splash);
        return next == null ? null : next.getClass();
    }

    @Test
    public void withoutTokenLandsOnLogin() throws Exception {
        assertEquals(LogInActivity.class, next());
    }

    @Test
    public void withValidTokenLandsOnMain() throws Exception {
        storeToken(AppDriver.server().tokenFor("09120000001"));
        assertEquals(MainActivity.class, next());
    }

    @Test
    public void withExpiredTokenLandsOnLogin() throws Exception {
        // exp is in seconds, one minute in the past. For example, a clock of 1,700,000,000,000 ms
        // gives exp 1,699,999,940.
        String claims = "{\"sub\":1,\"exp\":" + (System.currentTimeMillis() / 1000 - 60) + "}";
        // Only the middle segment carries the claims, as URL-safe Base64 without line wrapping.
        // The two outer segments are fixed, so the token keeps three dot-separated parts.
        storeToken("e30." + Base64.encodeToString(claims.getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE | Base64.NO_WRAP) + ".c2ln");
        assertEquals(LogInActivity.class, next());
    }

    @Test
    public void offlineWithoutACachedVersionMovesOn() throws Exception {
        AppDriver.online(false);
        assertEquals(LogInActivity.class, next());
    }

    @Test
    public void offlineShowsOnlyACachedForcedUpdate() throws Exception {
        com.google.gson.JsonObject version = AppDriver.server().content().getAsJsonObject("appVersion");
        version.addProperty("versionName", "9.0.0");
        version.addProperty("versionCode", 90);
        version.addProperty("isForceUpdate", true);
        try {
            // The first launch is online, so the forced version is fetched and cached. Only after
            // that is the network dropped, and the second launch must answer from that cache.
            AppDriver.launch(SplashActivity.class, null);
            AppDriver.online(false);
            Activity offline = AppDriver.launch(SplashActivity.class, null);
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            // For a forced update the later button is hidden, so the dialog offers no way on to
            // the next screen.
            assertEquals(android.view.View.GONE, dialog.findViewById(R.id.btnLater).getVisibility());
            assertNull(AppDriver.follow(offline));
        } finally {
            // @Before resets only versionName, so versionCode and isForceUpdate are put back here
            // for the tests that share the server afterwards.
            version.addProperty("versionCode", 1);
            version.addProperty("isForceUpdate", false);
        }
    }

    @Test
    public void newerVersionShowsTheUpdateDialogInsteadOfMoving() throws Exception {
        AppDriver.server().content().getAsJsonObject("appVersion").addProperty("versionName", "9.0.0");
        Activity splash = AppDriver.launch(SplashActivity.class, null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        assertTrue(AppDriver.texts(dialog.getWindow().getDecorView()).contains("نسخه 9.0.0"));
        assertNull(AppDriver.follow(splash));
        // With no app for the download page, the update button still closes the splash.
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ir.zalrotec.practice.PracticeTest.tap(dialog.findViewById(R.id.btnUpdate));
        assertTrue(splash.isFinishing());
    }
}
