/*
 * Builds the login screen with only the password typed and taps submit, then polls for the
 * empty_phone toast because it can appear after the click returns.
 */
package com.evrivia.imagine.ccecentral.userInterface.login;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import com.evrivia.imagine.ccecentral.R;
import com.evrivia.imagine.ccecentral.userInterface.main.SignIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Signing in with no mobile number typed says so. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Test
    public void emptyMobileNumberShowsItsMessage() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_password)).setText(SignIn.PASSWORD);
        login.findViewById(R.id.btn_submit).performClick();
        String expected = login.getString(R.string.empty_phone);
        // getTextOfLatestToast is null until a toast shows, and calling equals on the expected
        // string copes with that.
        SignIn.waitUntil(() -> expected.equals(ShadowToast.getTextOfLatestToast()));
    }
}
