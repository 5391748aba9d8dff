package com.evrivia.imagine.ccecentral.userInterface.language;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.evrivia.imagine.ccecentral.R;
import com.evrivia.imagine.ccecentral.userInterface.loginregister.LoginRegisterActivity;
import com.evrivia.imagine.ccecentral.userInterface.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The language chosen on the welcome screen's language page restarts the app from the splash in that language.
 * (Robolectric reuses the application's resources for a context with the app's own starting locale, so the check
 * is the locale the restarted screen is given, not its strings.)
 */
@RunWith(RobolectricTestRunner.class)
public class LanguageActivityTest {

    @Test
    public void chosenLanguageRestartsTheAppFromTheSplashInIt() {
        LoginRegisterActivity welcome = Robolectric.buildActivity(LoginRegisterActivity.class).setup().get();
        welcome.findViewById(R.id.btn_change_lang).performClick();
        Intent open = shadowOf(welcome).getNextStartedActivity();

        assertEquals("en", language(apply(open, R.id.radio_english)));
        assertEquals("hi", language(apply(open, R.id.radio_hindi)));
    }

    private static SplashActivity apply(Intent open, int language) {
        LanguageActivity screen = Robolectric.buildActivity(LanguageActivity.class, open).setup().get();
        screen.findViewById(language).performClick();
        screen.findViewById(R.id.btn_apply).performClick();
        assertTrue(screen.isFinishing());
        Intent restart = shadowOf(screen).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), restart.getComponent().getClassName());
        return Robolectric.buildActivity(SplashActivity.class, restart).setup().get();
    }

    private static String language(SplashActivity splash) {
        return splash.getResources().getConfiguration().getLocales().get(0).getLanguage();
    }
}
