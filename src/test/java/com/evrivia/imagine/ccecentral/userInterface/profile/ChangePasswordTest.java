/*
 * Covers the change-password screen in two ways. First it is reached from ProfileActivity after a
 * real sign-in: the request to user/user/resetPassword must carry HashUtils hashes of the old and
 * new passwords, and signing in again with the new one must succeed. Then it is built alone, where
 * a confirmation that differs from the new password must be refused with the new_confirm_same
 * toast. type fills the three fields and taps save, setting ButterKnife's click flag again first.
 */
package com.evrivia.imagine.ccecentral.userInterface.profile;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.evrivia.imagine.ccecentral.R;
import com.evrivia.imagine.ccecentral.auth.HashUtils;
import com.evrivia.imagine.ccecentral.userInterface.changepassword.ChangePasswordActivity;
import com.evrivia.imagine.ccecentral.userInterface.main.SignIn;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.BackendStandIn;

/** A user changes the password from the profile; the old and new hashes go to the server; the new one logs in. */
@RunWith(RobolectricTestRunner.class)
public class ChangePasswordTest {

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

    private static void type(ChangePasswordActivity screen, String current, String next, String confirm) {
        ((EditText) screen.findViewById(R.id.et_current_password)).setText(current);
        ((EditText) screen.findViewById(R.id.et_new_password)).setText(next);
        ((EditText) screen.findViewById(R.id.et_confirm_new_password)).setText(confirm);
        // Without this, a flag left cleared by an earlier click in the same JVM would make the
        // save tap do nothing.
        SignIn.rearmButterKnifeClicks();
        screen.findViewById(R.id.btn_save).performClick();
    }

    @Test
    public void passwordChangedFromTheProfileLogsIn() throws Exception {
        SignIn.register(backend, "9000000601", "Asha Rao", "9002", "[{\"level\":\"level3\",\"levelId\":\"3001\"}]");
        backend.setUserStatus("9000000601", BackendStandIn.ACTIVE);
        // The returned intent is ignored: signing in only gives the app a session, and
        // ProfileActivity is then built without an intent.
        SignIn.signIn("9000000601");
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        SignIn.rearmButterKnifeClicks();
        profile.findViewById(R.id.card_change_password).performClick();
        Intent intent = shadowOf(profile).getNextStartedActivity();
        assertEquals(ChangePasswordActivity.class.getName(), intent.getComponent().getClassName());
        ChangePasswordActivity screen = Robolectric.buildActivity(ChangePasswordActivity.class, intent).setup().get();

        type(screen, SignIn.PASSWORD, "changed9876", "changed9876");
        // The screen finishing marks the end of the change, and only then is the recorded request
        // read.
        SignIn.waitUntil(screen::isFinishing);
        BackendStandIn.Request sent = backend.requests("user/user/resetPassword").get(0);
        assertEquals(HashUtils.generateHash(SignIn.PASSWORD), sent.json().get("oldPassword").getAsString());
        assertEquals(HashUtils.generateHash("changed9876"), sent.json().get("newPassword").getAsString());
        // Signing in with the new password is itself the check, because SignIn fails on timeout
        // unless MainActivity is started.
        SignIn.signIn("9000000601", "changed9876");
    }

    @Test
    public void confirmationThatDiffersIsRefused() {
        // No sign-in comes before this screen, and only the toast is checked.
        ChangePasswordActivity screen = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();
        type(screen, SignIn.PASSWORD, "changed9876", "changed6789");
        SignIn.waitUntil(() -> screen.getString(R.string.new_confirm_same).equals(ShadowToast.getTextOfLatestToast()));
    }
}
