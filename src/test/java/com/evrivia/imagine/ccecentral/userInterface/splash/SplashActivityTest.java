/*
 * Starts SplashActivity under Robolectric and reads which activity it launches, with a
 * BackendStandIn server behind the app for the signed-in case. nextScreen polls until the splash
 * has queued a start, then takes it. The first test runs two splashes in a row, before and after a
 * sign-in. The second feeds the app's messaging service a version push, then checks that the
 * splash shows the minimum-version dialog and starts nothing.
 */
package com.evrivia.imagine.ccecentral.userInterface.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.evrivia.imagine.ccecentral.R;
import com.evrivia.imagine.ccecentral.notification.CCEFirebaseMessagingService;
import com.evrivia.imagine.ccecentral.userInterface.loginregister.LoginRegisterActivity;
import com.evrivia.imagine.ccecentral.userInterface.main.MainActivity;
import com.evrivia.imagine.ccecentral.userInterface.main.SignIn;
import com.google.firebase.messaging.FirebaseMessagingService;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendStandIn;

/** The launcher routes a new user to the welcome screen and a signed-in user home; a too-old app stops there. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    private static BackendStandIn backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = new BackendStandIn();
        backend.start(0);
        System.setProperty("cce.baseUrl", backend.baseUrl());
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    /**
     * Waits with peekNextStartedActivity, which leaves the intent queued, then takes it with
     * getNextStartedActivity, which removes it. A second call on the same activity therefore sees
     * only a later start.
     */
    private static String nextScreen(SplashActivity splash) {
        SignIn.waitUntil(() -> shadowOf(splash).peekNextStartedActivity() != null);
        return shadowOf(splash).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void firstStartGoesToTheWelcomeScreenAndASignedInStartGoesHome() throws Exception {
        // Nobody has signed in at this point, so the splash is expected to open
        // LoginRegisterActivity.
        SplashActivity first = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(LoginRegisterActivity.class.getName(), nextScreen(first));

        SignIn.register(backend, "9000000201", "Asha Rao", "9002", "[{\"level\":\"level3\",\"levelId\":\"3001\"}]");
        backend.setUserStatus("9000000201", BackendStandIn.ACTIVE);
        // Elsewhere signIn's result builds MainActivity. Here only the sign-in is needed, so the
        // next splash finds a signed-in user.
        SignIn.signIn("9000000201");

        SplashActivity next = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(), nextScreen(next));
    }

    @Test
    public void minimumVersionAboveTheAppsStopsTheStart() {
        // The server's push message raises the minimum supported version above this app's 543.
        Intent push = new Intent(FirebaseMessagingService.ACTION_RECEIVE)
                .putExtra("type", "version").putExtra("version", "600");
        // The push arrives by creating the service and starting it with the intent;
        // startCommand(0, 1) passes start flags 0 and start id 1.
        Robolectric.buildService(CCEFirebaseMessagingService.class, push).create().startCommand(0, 1);

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        SignIn.waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(splash.getString(R.string.min_version_message),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // Lets 3.5 s of wall-clock time pass while waitUntil keeps polling. After that, the splash
        // must still not have started any screen.
        long end = System.currentTimeMillis() + 3500;
        SignIn.waitUntil(() -> System.currentTimeMillis() > end);
        assertNull(shadowOf(splash).peekNextStartedActivity());
    }
}
