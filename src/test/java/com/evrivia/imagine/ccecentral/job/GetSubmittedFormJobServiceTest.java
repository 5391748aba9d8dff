/*
 * Checks that a form a worker submits to the server comes back into the local database through the
 * scheduled submitted-forms job. A shared BackendStandIn is started once per class, and its base
 * URL goes into the cce.baseUrl system property before any test starts the app; it is stopped
 * after all tests. The test registers and signs in a worker, then submits a part-1 form on the
 * server side. It then opens the home screen and runs the pending job as the system would. Last,
 * it waits until the form can be read locally and the saved timestamp has grown.
 */
package com.evrivia.imagine.ccecentral.job;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.evrivia.imagine.ccecentral.CCEApplication;
import com.evrivia.imagine.ccecentral.data.DataManager;
import com.evrivia.imagine.ccecentral.data.database.model.CceFormData;
import com.evrivia.imagine.ccecentral.userInterface.main.MainActivity;
import com.evrivia.imagine.ccecentral.userInterface.main.SignIn;
import com.evrivia.imagine.ccecentral.userInterface.main.WorkerForms;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendStandIn;

/**
 * The scheduled job pages the server's submitted forms since the saved timestamp into the database and moves
 * the timestamp on. The primary worker's home screen schedules it when it opens.
 */
@RunWith(RobolectricTestRunner.class)
public class GetSubmittedFormJobServiceTest {

    private static final String WORKER = "9000000601";
    private static BackendStandIn backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = new BackendStandIn();
        // The server is started before its URL is read, so the property holds the address it
        // actually listens on.
        backend.start(0);
        System.setProperty("cce.baseUrl", backend.baseUrl());
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @Test
    public void submittedFormsAreSavedAndTheTimestampMoves() throws Exception {
        SignIn.register(backend, WORKER, "Ravi Kumar", "9001",
                "[{\"level\":\"level5\",\"levelId\":\"5001\",\"level4Id\":\"4001\"}]");
        backend.setUserStatus(WORKER, BackendStandIn.ACTIVE);
        Intent home = SignIn.signIn(WORKER);
        String token = WorkerForms.token(backend, WORKER);
        WorkerForms.submit(backend, token, WorkerForms.part1(backend, token, "EXP0000301", "Mohan Lal"));
        DataManager dataManager = ((CCEApplication) RuntimeEnvironment.getApplication()).getComponent().getDataManager();
        // The timestamp read before the job runs is the baseline; the wait below ends only once
        // the job has stored a larger value.
        long before = dataManager.getSubmittedFormTimestamp().blockingGet();

        // ScheduledJobs.run fails with "is not scheduled" unless opening this screen has queued
        // GetSubmittedFormJobService within its five-second wait.
        Robolectric.buildActivity(MainActivity.class, home).setup();
        ScheduledJobs.run(GetSubmittedFormJobService.class);
        // A one-element array lets the lambda pass the loaded form out, because locals captured by
        // a lambda must be effectively final.
        CceFormData[] saved = new CceFormData[1];
        SignIn.waitUntil(() -> {
            try {
                // A RuntimeException from this lookup means the form is not stored yet, so the
                // wait keeps polling instead of failing the test.
                saved[0] = dataManager.getCCEForm("EXP0000301").blockingGet();
            } catch (RuntimeException notYet) {
                return false;
            }
            return dataManager.getSubmittedFormTimestamp().blockingGet() > before;
        });

        assertEquals("submitted", saved[0].getStatus());
        assertEquals("Meena Devi", saved[0].getSupervisorName());
        assertEquals(1, backend.requests("cce/cce/cceStage").size());
    }
}
