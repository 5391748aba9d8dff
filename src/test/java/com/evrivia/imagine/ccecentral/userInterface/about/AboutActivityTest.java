/*
 * Signs in a registered user, clicks the About row on the home screen and builds AboutActivity
 * from the intent that click started. The helper tap finds the first ClickableSpan in a text view,
 * clicks it, checks that the started intent is a view intent and returns it. The test then
 * compares each intent's data string with the expected page address.
 */
package com.evrivia.imagine.ccecentral.userInterface.about;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.evrivia.imagine.ccecentral.R;
import com.evrivia.imagine.ccecentral.userInterface.main.MainActivity;
import com.evrivia.imagine.ccecentral.userInterface.main.SignIn;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.BackendStandIn;

/** The drawer's About row opens the about screen, whose terms and privacy texts open their pages. */
@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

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
    public void termsAndPrivacyOpenTheirPages() throws Exception {
        SignIn.register(backend, "9000000501", "Asha Rao", "9002", "[{\"level\":\"level3\",\"levelId\":\"3001\"}]");
        backend.setUserStatus("9000000501", BackendStandIn.ACTIVE);
        // The sign-in intent opens MainActivity; setup takes it through create, start and resume,
        // so its views exist before the click.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, SignIn.signIn("9000000501")).setup().get();
        main.findViewById(R.id.ll_about_us).performClick();
        // Robolectric records started activities instead of launching them, so the About intent is
        // read from the shadow and built by hand.
        Intent open = shadowOf(main).getNextStartedActivity();
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class, open).setup().get();

        assertEquals("http://pmfby.gov.in/t&c", tap(about, R.id.tv_terms).getDataString());
        assertEquals("http://pmfby.gov.in/privacyPolicy", tap(about, R.id.tv_privacy_policy).getDataString());
    }

    private static Intent tap(AboutActivity about, int id) {
        TextView text = about.findViewById(id);
        // The text must be a Spanned holding the clickable parts; the cast fails if the view holds
        // plain text.
        Spanned spanned = (Spanned) text.getText();
        // Only the first clickable span is clicked; a text with none would throw
        // ArrayIndexOutOfBoundsException here.
        spanned.getSpans(0, spanned.length(), ClickableSpan.class)[0].onClick(text);
        // getNextStartedActivity removes the intent it returns, so each tap reads only the intent
        // that its own click started.
        Intent page = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        return page;
    }
}
