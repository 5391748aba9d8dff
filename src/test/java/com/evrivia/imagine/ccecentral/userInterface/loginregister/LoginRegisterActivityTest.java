/*
 * Builds the welcome screen, taps each button in turn and reads the intent each tap started.
 */
package com.evrivia.imagine.ccecentral.userInterface.loginregister;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.evrivia.imagine.ccecentral.R;
import com.evrivia.imagine.ccecentral.userInterface.language.LanguageActivity;
import com.evrivia.imagine.ccecentral.userInterface.login.LoginActivity;
import com.evrivia.imagine.ccecentral.userInterface.register.RegisterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The welcome screen's buttons open sign-in, self-registration and the language screen. */
@RunWith(RobolectricTestRunner.class)
public class LoginRegisterActivityTest {

    @Test
    public void buttonsOpenSignInRegisterAndLanguage() {
        LoginRegisterActivity welcome = Robolectric.buildActivity(LoginRegisterActivity.class).setup().get();

        assertEquals(LoginActivity.class.getName(), click(welcome, R.id.btn_sign_in).getComponent().getClassName());
        Intent register = click(welcome, R.id.btn_register);
        assertEquals(RegisterActivity.class.getName(), register.getComponent().getClassName());
        // The default given is true, so this passes only if the extra is present and set to false.
        assertFalse(register.getBooleanExtra("IS_CREATE_USER", true));
        assertEquals(LanguageActivity.class.getName(), click(welcome, R.id.btn_change_lang).getComponent().getClassName());
    }

    /**
     * Each call consumes one started intent, so the three taps are read in the order they were
     * made.
     */
    private static Intent click(LoginRegisterActivity welcome, int id) {
        welcome.findViewById(id).performClick();
        // Runs any work the click posted to the main looper before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(welcome).getNextStartedActivity();
    }
}
