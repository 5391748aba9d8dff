/*
 * Tests sending part 1 of a new form, with all tests sharing one BackendStandIn started for the
 * class, so each signs in a different mobile number. A circle worker's form is checked both on the
 * backend and in the local record. A village worker's form must carry that village's id, and an
 * HTTP 503 must leave the form open with the server's text in a toast. The village test finds its
 * form with anyMatch rather than by position.
 */
package com.evrivia.imagine.ccecentral.userInterface.forms.form1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.evrivia.imagine.ccecentral.CCEApplication;
import com.evrivia.imagine.ccecentral.data.database.model.CceFormData;
import com.evrivia.imagine.ccecentral.userInterface.main.MainActivity;
import com.evrivia.imagine.ccecentral.userInterface.main.SignIn;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.BackendStandIn;

/**
 * A primary worker opens part 1 of a new form from the hub, fills it, adds a field photo at a
 * GPS fix and submits: the form is saved with a new experiment number and sent as stage 1. With the server down
 * (HTTP 503) the server's error text shows and the form stays open.
 */
@RunWith(RobolectricTestRunner.class)
public class Form1ActivityTest {

    private static final String WORKER = "9000000301";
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
    public void part1IsSavedAndSentAsStage1() throws Exception {
        MainActivity main = NewForm.signInWorker(backend, WORKER, "5001", "4001");
        String experimentNumber = NewForm.submitPart1(main, backend, 1);

        BackendStandIn.Form sent = backend.forms().get(0);
        // The stage-1 request must carry a userdetails header.
        assertTrue(backend.requests("cce/cce/cceStage1").get(0).headers.containsKey("userdetails"));
        assertEquals("12/A", sent.stage1.get("surveyNumber").getAsString());
        CceFormData saved = ((CCEApplication) RuntimeEnvironment.getApplication()).getComponent().getDataManager()
                .getCCEForm(experimentNumber).blockingGet();
        // A completed step of 1 and a photo post id equal to the backend's stage-1 id show that
        // the local record took the server's reply.
        assertEquals(1, saved.getCompletedStep());
        assertEquals(sent.stage1ID, saved.getPhotoPostId());
        assertEquals(1, saved.getFieldPhotos().size());
        assertEquals("Mohan Lal", saved.getCultivatorName());
        // The success toast names the new experiment number.
        assertTrue(ShadowToast.getTextOfLatestToast().contains(experimentNumber));
    }

    @Test
    public void aWorkerOfOneVillageSendsPart1ForThatVillage() throws Exception {
        // This worker's single role is level7 with id 7002, so the village comes from the role.
        SignIn.register(backend, "9000000303", "Ravi Kumar", "9001", "[{\"level\":\"level7\",\"levelId\":\"7002\"}]");
        backend.setUserStatus("9000000303", BackendStandIn.ACTIVE);
        Form1Activity form = NewForm.openPart1(
                Robolectric.buildActivity(MainActivity.class, SignIn.signIn("9000000303")).setup().get());
        // Waits for the level-7 field to show before filling; fillPart1 picks levels 6 and 7 only
        // when their spinner container is visible.
        SignIn.waitUntil(() -> form.etLvl7.getVisibility() == View.VISIBLE);
        NewForm.fillPart1(form, 1);
        form.tvSubmit.performClick();
        SignIn.waitUntil(form::isFinishing);
        // The sent addressID must be the worker's own 7002.
        assertTrue(backend.forms().stream().anyMatch(f -> "7002".equals(f.stage1.get("addressID").getAsString())));
    }

    @Test
    public void part1AnsweredWithHttp503ShowsTheServersError() throws Exception {
        Form1Activity form = NewForm.openPart1(NewForm.signInWorker(backend, "9000000302", "5001", "4001"));
        NewForm.fillPart1(form, 1);
        // The backend is made unavailable only after the fill, so only the submit gets the 503.
        backend.setUnavailable(true);
        form.tvSubmit.performClick();
        SignIn.waitUntil(() -> "Service unavailable".equals(ShadowToast.getTextOfLatestToast()));
        // On failure the form is not finished, so what was filled in stays on screen.
        assertFalse(form.isFinishing());
    }
}
