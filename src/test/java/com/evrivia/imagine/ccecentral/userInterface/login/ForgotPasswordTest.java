package com.evrivia.imagine.ccecentral.userInterface.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.provider.Telephony;
import android.widget.EditText;

import com.evrivia.imagine.ccecentral.R;
import com.evrivia.imagine.ccecentral.auth.HashUtils;
import com.evrivia.imagine.ccecentral.userInterface.forgotpassword.ForgotPasswordActivity;
import com.evrivia.imagine.ccecentral.userInterface.main.SignIn;
import com.evrivia.imagine.ccecentral.userInterface.otp.OTPActivity;
import com.evrivia.imagine.ccecentral.userInterface.resetpassword.ResetPasswordActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.BackendStandIn;

/** A user who forgot the password gets an OTP, sets a new password, and the new one logs in. */
@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordTest {

    /**
     * Shared by every test in the class; it is assigned in startBackend and stopped in
     * stopBackend.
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

    /**
     * Waits until the activity has started another one, takes that intent off Robolectric's queue
     * and fails unless it targets the expected class; the caller builds the next screen from it.
     */
    private static Intent next(Activity activity, Class<?> expected) {
        SignIn.waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * From the login screen with this mobile typed, "forgot password" and "get OTP" lead to the OTP screen; the user
     * has let the app receive SMS.
     */
    private static OTPActivity otpScreen(String mobile) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECEIVE_SMS);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_mobile)).setText(mobile);
        // Called on the fresh login screen before its first click on a ButterKnife-bound view, as
        // every flow in these tests does.
        SignIn.rearmButterKnifeClicks();
        login.findViewById(R.id.tv_foget_pass).performClick();
        ForgotPasswordActivity forgot = Robolectric.buildActivity(ForgotPasswordActivity.class,
                next(login, ForgotPasswordActivity.class)).setup().get();
        forgot.findViewById(R.id.btn_get_otp).performClick();
        return Robolectric.buildActivity(OTPActivity.class, next(forgot, OTPActivity.class)).setup().get();
    }

    @Test
    public void forgottenPasswordIsResetByOtpAndTheNewOneLogsIn() throws Exception {
        SignIn.register(backend, "9000000201", "Meena Das", "9001",
                "[{\"level\":\"level5\",\"levelId\":\"5001\",\"level4Id\":\"4001\"}]");
        // Only this test makes its account active; the SMS test below leaves its user as
        // registered.
        backend.setUserStatus("9000000201", BackendStandIn.ACTIVE);

        OTPActivity otpScreen = otpScreen("9000000201");
        // latestOtp gives null if no OTP was issued, so this assert fails early rather than at
        // substring.
        String otp = backend.latestOtp("9000000201", "forgot");
        assertNotNull(otp);
        int[] boxes = {R.id.et_otp_1, R.id.et_otp_2, R.id.et_otp_3, R.id.et_otp_4, R.id.et_otp_5, R.id.et_otp_6};
        // One digit goes into each box for i from 0 to 5. No button is pressed, so filling the
        // sixth box alone must move the flow on to the reset screen.
        for (int i = 0; i < 6; i++) ((EditText) otpScreen.findViewById(boxes[i])).setText(otp.substring(i, i + 1));

        ResetPasswordActivity reset = Robolectric.buildActivity(ResetPasswordActivity.class,
                next(otpScreen, ResetPasswordActivity.class)).setup().get();
        ((EditText) reset.findViewById(R.id.et_new_password)).setText("newsecret99");
        ((EditText) reset.findViewById(R.id.et_confirm_new_password)).setText("newsecret99");
        reset.findViewById(R.id.btn_submit).performClick();
        // The reset screen returns to login once the server accepts the new password.
        next(reset, LoginActivity.class);
        assertEquals(HashUtils.generateHash("newsecret99"), backend.userByMobile("9000000201").passwordHash);
        // Signing in with the new password shows the reset took effect end to end.
        SignIn.signIn("9000000201", "newsecret99");
    }

    /** An SMS-DELIVER PDU (3GPP, no SMSC) from an alphanumeric sender, GSM 7-bit text. */
    private static byte[] pdu(String sender, String body) {
        byte[] from = septets(sender), text = septets(body);
        // The layout is 4 header bytes, the packed sender, 10 more bytes and the packed text. For
        // example, sender "AD-KRISHI" (9 chars, 8 packed bytes) with an 18-char body (16 packed
        // bytes) gives 4 + 8 + 10 + 16 = 38 bytes. Bytes not set below stay 0.
        byte[] pdu = new byte[4 + from.length + 10 + text.length];
        pdu[1] = 0x04;
        // This is ceil(7n / 4), so a 9-character sender gives (63 + 3) / 4 = 16.
        pdu[2] = (byte) ((sender.length() * 7 + 3) / 4);
        pdu[3] = (byte) 0xD0;
        System.arraycopy(from, 0, pdu, 4, from.length);
        // In the example this is index 4 + 8 + 9 = 21, and it holds the body's character count,
        // 18, not its packed byte length.
        pdu[4 + from.length + 9] = (byte) body.length();
        System.arraycopy(text, 0, pdu, 4 + from.length + 10, text.length);
        return pdu;
    }

    /**
     * Packs each char's code into 7 bits, low bits first, so char i starts at bit 7i. The array is
     * ceil(7n / 8) bytes, for example (63 + 7) / 8 = 8 bytes for 9 chars.
     */
    private static byte[] septets(String s) {
        byte[] out = new byte[(s.length() * 7 + 7) / 8];
        for (int i = 0; i < s.length(); i++) {
            int bit = i * 7, c = s.charAt(i);
            // The byte cast keeps only the bits that land in this byte; for i = 1, which starts at
            // bit 7, only its lowest bit goes into byte 0.
            out[bit / 8] |= (byte) (c << (bit % 8));
            // At bit offset 0 or 1 all seven bits fit in one byte. From offset 2 on they cross
            // into the next byte, so for i = 1 the remaining six bits, c >> 1, go into byte 1.
            if (bit % 8 > 1) out[bit / 8 + 1] |= (byte) (c >> (8 - bit % 8));
        }
        return out;
    }

    /**
     * Broadcasts the platform's SMS-received action carrying one PDU and the "3gpp" format, as an
     * incoming message would arrive.
     */
    private static void receiveSms(String sender, String body) {
        Intent sms = new Intent(Telephony.Sms.Intents.SMS_RECEIVED_ACTION)
                .putExtra("pdus", new Object[]{pdu(sender, body)}).putExtra("format", "3gpp");
        RuntimeEnvironment.getApplication().sendBroadcast(sms);
    }

    @Test
    public void otpSmsFillsTheBoxesOnlyFromAnAcceptedSender() throws Exception {
        SignIn.register(backend, "9000000202", "Ravi Kumar", "9001",
                "[{\"level\":\"level5\",\"levelId\":\"5001\",\"level4Id\":\"4001\"}]");
        OTPActivity otpScreen = otpScreen("9000000202");
        String otp = backend.latestOtp("9000000202", "forgot");
        int[] boxes = {R.id.et_otp_1, R.id.et_otp_2, R.id.et_otp_3, R.id.et_otp_4, R.id.et_otp_5, R.id.et_otp_6};

        // This sender is not accepted, so nothing may be filled. Since that produces no event to
        // wait for, the test lets a full second pass before checking that all six boxes are still
        // empty.
        receiveSms("VM-OTHERS", "Your OTP is " + otp);
        long settled = System.currentTimeMillis() + 1000;
        SignIn.waitUntil(() -> System.currentTimeMillis() > settled);
        for (int box : boxes) assertEquals("", ((EditText) otpScreen.findViewById(box)).getText().toString());
        // The same text, this time from an accepted sender.
        receiveSms("AD-KRISHI", "Your OTP is " + otp);
        // The sixth box filling marks the end of the autofill.
        SignIn.waitUntil(() -> ((EditText) otpScreen.findViewById(R.id.et_otp_6)).length() == 1);
        StringBuilder shown = new StringBuilder();
        for (int box : boxes) shown.append(((EditText) otpScreen.findViewById(box)).getText());
        // The boxes joined in order must spell the OTP that was sent.
        assertEquals(otp, shown.toString());
    }

    @Test
    public void emptyMobileAndEmptyNewPasswordAreRefused() {
        // Built without an intent and with no mobile typed.
        ForgotPasswordActivity forgot = Robolectric.buildActivity(ForgotPasswordActivity.class).setup().get();
        SignIn.rearmButterKnifeClicks();
        forgot.findViewById(R.id.btn_get_otp).performClick();
        // The refusal appears as the mobile field's error, not as a toast.
        assertEquals(forgot.getString(R.string.missing_mobile_no),
                ((EditText) forgot.findViewById(R.id.et_mobile)).getError().toString());

        ResetPasswordActivity reset = Robolectric.buildActivity(ResetPasswordActivity.class).setup().get();
        // The reset screen is built on its own, and submit is pressed with both password fields
        // empty.
        reset.findViewById(R.id.btn_submit).performClick();
        // The toast appears asynchronously, so it is polled for.
        SignIn.waitUntil(() -> reset.getString(R.string.new_pass_empty).equals(ShadowToast.getTextOfLatestToast()));
    }
}
