package com.evrivia.imagine.ccecentral.userInterface.forms.form1;

import static org.junit.Assert.assertFalse;

import com.evrivia.imagine.ccecentral.userInterface.main.SignIn;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.BackendStandIn;

/**
 * J18 with the server down: part 1 answered HTTP 503 shows the server's error text and keeps the form open. A class
 * of its own, as the photo picker's FileProvider keeps the first test's folders for the rest of the JVM.
 */
@RunWith(RobolectricTestRunner.class)
public class Form1ServerErrorTest {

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
    public void part1AnsweredWithHttp503ShowsTheServersError() throws Exception {
        Form1Activity form = NewForm.openPart1(NewForm.signInWorker(backend, "9000000302", "5001", "4001"));
        NewForm.fillPart1(form, 1);
        backend.setUnavailable(true);
        form.tvSubmit.performClick();
        SignIn.waitUntil(() -> "Service unavailable".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(form.isFinishing());
    }
}
