package com.evrivia.imagine.ccecentral.userInterface.loginregister;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.evrivia.imagine.ccecentral.R;
import com.evrivia.imagine.ccecentral.auth.HashUtils;
import com.evrivia.imagine.ccecentral.userInterface.login.LoginActivity;
import com.evrivia.imagine.ccecentral.userInterface.main.SignIn;
import com.evrivia.imagine.ccecentral.userInterface.register.RegisterActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendStandIn;

/** A new user registers in two steps (lists, then details with the mobile verified by OTP) and waits for approval. */
@RunWith(RobolectricTestRunner.class)
public class SelfRegistrationTest {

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
     * Picks the spinner item with this text once the list holds it. A spinner reports a selection twice, so the screen
     * can load a list below it twice; when the later load replaces the list after the pick, the item is picked again.
     */
    public static void select(Spinner spinner, String text) {
        // Makes up to three picks, each followed by a half-second settle, before giving up.
        for (int attempt = 0; attempt < 3; attempt++) {
            SignIn.waitUntil(() -> position(spinner, text) >= 0);
            // The position is looked up again because the list may have changed since the wait
            // ended.
            spinner.setSelection(position(spinner, text));
            long settled = System.currentTimeMillis() + 500;
            SignIn.waitUntil(() -> System.currentTimeMillis() > settled);
            // The item is compared as its trimmed string, the same way position matches, so a
            // reloaded list that dropped the pick leads to another attempt.
            if (text.equals(String.valueOf(spinner.getSelectedItem()).trim())) return;
        }
        throw new AssertionError(text + " does not stay picked");
    }

    private static int position(Spinner spinner, String text) {
        // Returning -1 keeps the wait polling while the spinner has no adapter or is not on
        // screen.
        if (spinner.getAdapter() == null || !spinner.isShown()) return -1;
        for (int i = 0; i < spinner.getAdapter().getCount(); i++) {
            // The first match wins, and String.valueOf turns a null item into "null" instead of
            // throwing.
            if (text.equals(String.valueOf(spinner.getAdapter().getItem(i)).trim())) return i;
        }
        return -1;
    }

    /** Ticks the item at this position in the multi-choice picker the field opens and confirms it. */
    public static void pick(View field, int position) {
        // The click is repeated on every poll until an AlertDialog is showing, so a tap that
        // opened nothing is simply tried again.
        SignIn.waitUntil(() -> {
            field.performClick();
            return ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing();
        });
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        // The position is passed as both position and id, and a null view is enough here for the
        // list to toggle that item.
        picker.getListView().performItemClick(null, position, position);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Waiting for the dialog to close makes sure the choice has been applied before the caller
        // goes on.
        SignIn.waitUntil(() -> !picker.isShowing());
    }

    /** Verifies the mobile typed in step 2: the OTP the stand-in sent by SMS goes into the dialog's six boxes. */
    private static void verifyMobile(Activity activity, Fragment step2, String mobile) {
        activity.findViewById(R.id.btn_verify_mobile).performClick();
        // The OTP dialog is a child fragment of step 2, and it is taken as the first child once
        // one exists.
        SignIn.waitUntil(() -> !step2.getChildFragmentManager().getFragments().isEmpty());
        Dialog dialog = ((DialogFragment) step2.getChildFragmentManager().getFragments().get(0)).getDialog();
        // OTPs are looked up by mobile and purpose, and this flow's purpose is "verify".
        String otp = backend.latestOtp(mobile, "verify");
        int[] boxes = {R.id.et_otp_1, R.id.et_otp_2, R.id.et_otp_3, R.id.et_otp_4, R.id.et_otp_5, R.id.et_otp_6};
        // No button is pressed after the sixth digit; the verified mark becoming visible is what
        // shows the OTP was accepted.
        for (int i = 0; i < 6; i++) ((EditText) dialog.findViewById(boxes[i])).setText(otp.substring(i, i + 1));
        SignIn.waitUntil(() -> activity.findViewById(R.id.iv_mobile_verified).getVisibility() == View.VISIBLE);
    }

    @Test
    public void newDistrictUserRegistersAndWaitsForApproval() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECEIVE_SMS);
        LoginRegisterActivity welcome = Robolectric.buildActivity(LoginRegisterActivity.class).setup().get();
        SignIn.rearmButterKnifeClicks();
        welcome.findViewById(R.id.btn_register).performClick();
        // Robolectric only records the start, so the register screen is built from the recorded
        // intent.
        SignIn.waitUntil(() -> shadowOf(welcome).peekNextStartedActivity() != null);
        Intent intent = shadowOf(welcome).getNextStartedActivity();
        assertEquals(RegisterActivity.class.getName(), intent.getComponent().getClassName());
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class, intent).setup().get();

        // Step 1: state, season, user type and the districts.
        select(register.findViewById(R.id.state_spinner), "North State");
        select(register.findViewById(R.id.season_spinner), "Kharif");
        select(register.findViewById(R.id.user_spinner), "District CCE User");
        // Picks position 0 of the district list, which the stored role below records as level id
        // 3001.
        pick(register.findViewById(R.id.et_level3), 0);
        register.findViewById(R.id.btn_next).performClick();
        // btn_register exists only once step 2 is on screen, so its presence shows the step has
        // changed.
        SignIn.waitUntil(() -> register.findViewById(R.id.btn_register) != null);

        // Step 2: title, name, e-mail, the mobile verified by OTP, the Aadhaar checked, the password.
        Fragment step2 = register.getSupportFragmentManager().findFragmentById(R.id.root);
        select(register.findViewById(R.id.spinner_title), "Mrs.");
        ((EditText) register.findViewById(R.id.et_name)).setText("Kavya Iyer");
        ((EditText) register.findViewById(R.id.et_email)).setText("kavya@example.org");
        ((EditText) register.findViewById(R.id.et_phone)).setText("9000000301");
        // step2 is the fragment found in R.id.root after the step change, the one that hosts the
        // OTP dialog.
        verifyMobile(register, step2, "9000000301");
        ((EditText) register.findViewById(R.id.et_adhaar)).setText("234567890127");
        register.findViewById(R.id.btn_verify_aadhar).performClick();
        // The Aadhaar check is asynchronous, and its verified mark signals success.
        SignIn.waitUntil(() -> register.findViewById(R.id.iv_aadhar_verified).getVisibility() == View.VISIBLE);
        ((EditText) register.findViewById(R.id.et_password)).setText("kavya12345");
        ((EditText) register.findViewById(R.id.et_confirm_password)).setText("kavya12345");
        register.findViewById(R.id.btn_register).performClick();

        SignIn.waitUntil(() -> shadowOf(register).peekNextStartedActivity() != null);
        // After registering, the app returns to the login screen.
        assertEquals(LoginActivity.class.getName(), shadowOf(register).getNextStartedActivity().getComponent().getClassName());
        BackendStandIn.User user = backend.userByMobile("9000000301");
        assertEquals("Kavya Iyer", user.name);
        assertEquals("234567890127", user.aadharNumber);
        assertEquals(HashUtils.generateHash("kavya12345"), user.passwordHash);
        // A self-registered role starts out pending until it is approved.
        assertEquals(BackendStandIn.PENDING, user.roles.get(0).active);
        assertEquals("3001", user.roles.get(0).levelIds.get(0));
    }

    @Test
    public void eachStepSaysWhatIsMissing() {
        // Built with nothing chosen, so Next must complain about the state first.
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        SignIn.rearmButterKnifeClicks();
        register.findViewById(R.id.btn_next).performClick();
        SignIn.waitUntil(() -> register.getString(R.string.please_select_state).equals(ShadowToast.getTextOfLatestToast()));

        select(register.findViewById(R.id.state_spinner), "North State");
        select(register.findViewById(R.id.season_spinner), "Kharif");
        select(register.findViewById(R.id.user_spinner), "District CCE User");
        // Position 1 this time, which is still enough to get past step 1.
        pick(register.findViewById(R.id.et_level3), 1);
        register.findViewById(R.id.btn_next).performClick();
        SignIn.waitUntil(() -> register.findViewById(R.id.btn_register) != null);
        // With nothing filled in on step 2, the first message is about the title.
        register.findViewById(R.id.btn_register).performClick();
        SignIn.waitUntil(() -> register.getString(R.string.missing_title).equals(ShadowToast.getTextOfLatestToast()));
    }
}
