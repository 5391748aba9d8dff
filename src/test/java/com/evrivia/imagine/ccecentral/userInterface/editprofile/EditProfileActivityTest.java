/*
 * Tests the edit-profile screen against a BackendStandIn server. The main test registers a user
 * with levelId 3002 and signs in. It opens EditProfileActivity, where the district spinner
 * preselects the user's own district, then switches to the other district and changes the mobile
 * number. The new number is verified with the server's OTP entered into the dialog's six boxes,
 * and saving leads to a ProfileActivity showing it. The test then checks that a save left in
 * flight when its screen is destroyed starts no activity. A second test checks that an empty
 * mobile number is refused with a toast.
 */
package com.evrivia.imagine.ccecentral.userInterface.editprofile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.evrivia.imagine.ccecentral.R;
import com.evrivia.imagine.ccecentral.userInterface.main.SignIn;
import com.evrivia.imagine.ccecentral.userInterface.profile.ProfileActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import backend.BackendStandIn;

/** A user edits the own profile (district, opened on the own one; mobile verified by OTP); the server keeps it; the profile shows it. */
@RunWith(RobolectricTestRunner.class)
public class EditProfileActivityTest {

    /**
     * Shared by both tests and bracketed by the class hooks.
     */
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

    @Test
    public void newDistrictAndVerifiedMobileAreSaved() throws Exception {
        // Without the SMS permission the screen asks for it, and that request would be the next started activity.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECEIVE_SMS);
        // The user is registered with levelId 3002, which the spinner is expected to show as
        // "River District".
        SignIn.register(backend, "9000000801", "Asha Rao", "9002", "[{\"level\":\"level3\",\"levelId\":\"3002\"}]");
        backend.setUserStatus("9000000801", BackendStandIn.ACTIVE);
        SignIn.signIn("9000000801");
        EditProfileActivity edit = Robolectric.buildActivity(EditProfileActivity.class,
                EditProfileActivity.getEditProfileIntent(RuntimeEnvironment.getApplication()))
                .setup().get();
        assertEquals("9000000801", ((EditText) edit.findViewById(R.id.mobile_number)).getText().toString());

        Spinner districts = edit.findViewById(R.id.district_spinner);
        // The district list loads asynchronously; two entries are expected, with the user's own
        // one selected.
        SignIn.waitUntil(() -> districts.getAdapter() != null && districts.getAdapter().getCount() == 2);
        assertEquals("River District", districts.getSelectedItem());
        // Position 0 is the other district, which the server later stores as levelId 3001.
        districts.setSelection(0);
        ((EditText) edit.findViewById(R.id.mobile_number)).setText("9000000802");
        SignIn.rearmButterKnifeClicks();
        edit.findViewById(R.id.btn_verify_mobile).performClick();
        // The OTP dialog is expected to be the first fragment on the manager; the test fills its
        // boxes directly.
        SignIn.waitUntil(() -> !edit.getSupportFragmentManager().getFragments().isEmpty());
        Dialog dialog = ((DialogFragment) edit.getSupportFragmentManager().getFragments().get(0)).getDialog();
        // The six-digit code the server issued to the new number for "verify", one digit per box.
        String otp = backend.latestOtp("9000000802", "verify");
        int[] boxes = {R.id.et_otp_1, R.id.et_otp_2, R.id.et_otp_3, R.id.et_otp_4, R.id.et_otp_5, R.id.et_otp_6};
        for (int i = 0; i < 6; i++) ((EditText) dialog.findViewById(boxes[i])).setText(otp.substring(i, i + 1));
        // The verified icon shows that the OTP was accepted, and saving the new number goes ahead
        // only after this.
        SignIn.waitUntil(() -> edit.findViewById(R.id.iv_mobile_verified).getVisibility() == View.VISIBLE);
        edit.findViewById(R.id.btn_save).performClick();

        SignIn.waitUntil(() -> shadowOf(edit).peekNextStartedActivity() != null);
        Intent intent = shadowOf(edit).getNextStartedActivity();
        assertEquals(ProfileActivity.class.getName(), intent.getComponent().getClassName());
        // The server now finds the user under the new mobile number, with the name kept and the
        // chosen district stored.
        BackendStandIn.User user = backend.userByMobile("9000000802");
        assertEquals("Asha Rao", user.name);
        assertEquals("3001", user.roles.get(0).levelIds.get(0));
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class, intent).setup().get();
        SignIn.waitUntil(() -> "9000000802".equals(((TextView) profile.findViewById(R.id.num)).getText().toString()));

        // A screen left while its save is still with the server opens no profile afterwards.
        ActivityController<EditProfileActivity> left = Robolectric.buildActivity(EditProfileActivity.class,
                EditProfileActivity.getEditProfileIntent(RuntimeEnvironment.getApplication())).setup();
        // Holding the backend object's monitor across the click and the teardown keeps any backend
        // code that synchronizes on the same object waiting until the screen has been destroyed.
        synchronized (backend) {
            SignIn.rearmButterKnifeClicks();
            left.get().findViewById(R.id.btn_save).performClick();
            left.pause().stop().destroy();
        }
        // Twenty rounds of a 100 ms sleep plus main-looper idling, about two seconds, give a late
        // response time to arrive before the check.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // No activity may have been started by the destroyed screen.
        assertNull(shadowOf(left.get()).getNextStartedActivity());
    }

    @Test
    public void emptyMobileIsRefused() {
        // Built without a sign-in intent; clearing the mobile field and saving must produce the
        // empty_phone toast.
        EditProfileActivity edit = Robolectric.buildActivity(EditProfileActivity.class).setup().get();
        ((EditText) edit.findViewById(R.id.mobile_number)).setText("");
        SignIn.rearmButterKnifeClicks();
        edit.findViewById(R.id.btn_save).performClick();
        SignIn.waitUntil(() -> edit.getString(R.string.empty_phone).equals(ShadowToast.getTextOfLatestToast()));
    }
}
