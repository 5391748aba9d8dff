/*
 * Drives the co-observe screen for an absent observer while the backend is stopped. The backend is
 * then restarted on the same port, and the upload job that the failed send left behind is run.
 * Class setup registers a worker and stores a part-1 form for the experiment on the server, so the
 * co-observation refers to an existing experiment. Before the run, the test checks that nothing
 * reached the server and that no image job is pending. Afterwards it checks the sent data, the
 * media id and status stored locally, and the image job the upload scheduled.
 */
package com.evrivia.imagine.ccecentral.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.evrivia.imagine.ccecentral.CCEApplication;
import com.evrivia.imagine.ccecentral.R;
import com.evrivia.imagine.ccecentral.data.database.model.CoobserveData;
import com.evrivia.imagine.ccecentral.userInterface.coobserve.newcoobserve.step1.CoobserveStep1Activity;
import com.evrivia.imagine.ccecentral.userInterface.main.MainActivity;
import com.evrivia.imagine.ccecentral.userInterface.main.SignIn;
import com.evrivia.imagine.ccecentral.userInterface.main.WorkerForms;
import com.google.gson.JsonObject;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.BackendStandIn;
import belka.us.androidtoggleswitch.widgets.ToggleSwitch;

/**
 * A co-observation of an absent observer made while the server cannot be reached is left for
 * UploadCoobserveJobService; the scheduled job sends it, keeps the server's id and schedules the image job.
 */
@RunWith(RobolectricTestRunner.class)
public class UploadCoobserveJobServiceTest {

    private static final String WORKER = "9000001421", OBSERVER = "9000001422";
    private static BackendStandIn backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = new BackendStandIn();
        backend.start(0);
        System.setProperty("cce.baseUrl", backend.baseUrl());
        SignIn.register(backend, WORKER, "Ravi Kumar", "9001",
                "[{\"level\":\"level5\",\"levelId\":\"5001\",\"level4Id\":\"4001\"}]");
        backend.setUserStatus(WORKER, BackendStandIn.ACTIVE);
        // The worker's part-1 form must exist on the server before the observer's co-observation
        // of the same experiment is sent.
        WorkerForms.part1(backend, WorkerForms.token(backend, WORKER), "EXP0001421", "Mohan Lal");
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @Test
    public void coobservationMadeOfflineIsSentByTheScheduledJob() throws Exception {
        SignIn.register(backend, OBSERVER, "Meena Devi", "9003", "[{\"level\":\"level3\",\"levelId\":\"3001\"}]");
        backend.setUserStatus(OBSERVER, BackendStandIn.ACTIVE);
        // Signing in the observer yields the intent that opens the home screen; the wait then
        // polls until the co-observe button is in the layout.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, SignIn.signIn(OBSERVER)).setup().get();
        SignIn.waitUntil(() -> main.findViewById(R.id.coobserve_experiment) != null);
        main.findViewById(R.id.coobserve_experiment).performClick();
        // Robolectric records the activity the click started without launching it, so it is taken
        // from the shadow and built here.
        CoobserveStep1Activity step1 = Robolectric
                .buildActivity(CoobserveStep1Activity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        ((EditText) step1.findViewById(R.id.et_exp_no)).setText("EXP0001421");
        ((EditText) step1.findViewById(R.id.et_confirm_exp_no)).setText("EXP0001421");
        ToggleSwitch present = step1.findViewById(R.id.is_present);
        // Position 1 marks the observer as not present. This is why a reason text is entered and
        // why the data sent later has physicallyPresent false.
        present.setCheckedTogglePosition(1);
        ((EditText) step1.findViewById(R.id.et_reason_other)).setText("The farmer was not told of the date");

        // Jobs queued by sign-in and the home screen are cleared, so the pending checks below see
        // only what the submit and the upload job schedule.
        ScheduledJobs.scheduler().cancelAll();
        // The port is kept so that the restarted backend listens at the URL the app already holds.
        int port = backend.port();
        // With the backend stopped, the submit cannot reach the server, and the form is left for
        // the upload job along with the "will be uploaded later" toast.
        backend.stop();
        step1.findViewById(R.id.btn_submit).performClick();
        SignIn.waitUntil(() -> step1.isFinishing());
        // The restart happens only after the screen finishes, so the failed send has already taken
        // place.
        backend.start(port);
        assertEquals(step1.getString(R.string.form_will_be_uploaded_later), ShadowToast.getTextOfLatestToast());
        assertTrue(backend.coobservations().isEmpty());
        // No image job is pending yet; one appears only after the upload job has sent the
        // co-observation.
        assertNull(ScheduledJobs.pending(ImageUploadJobService.class));

        // run asserts the job is pending first, so this also checks that the failed submit
        // scheduled it.
        UploadCoobserveJobService job = ScheduledJobs.run(UploadCoobserveJobService.class);

        assertFalse(shadowOf(job).getIsRescheduleNeeded());
        BackendStandIn.Coobservation sent = backend.coobservations().get(0);
        JsonObject data = sent.data;
        assertFalse(data.get("physicallyPresent").getAsBoolean());
        assertTrue(data.get("isFinalSubmit").getAsBoolean());
        CoobserveData saved = ((CCEApplication) RuntimeEnvironment.getApplication()).getComponent().getDataManager()
                .getCoobserveData("EXP0001421", 1).blockingGet();
        // The id the server gave the co-observation is written back locally as its media id.
        assertEquals(sent.id, saved.getMediaId());
        assertEquals(1, (int) saved.getStatus());
        // The image job is scheduled asynchronously after the upload completes, so it is polled
        // for.
        SignIn.waitUntil(() -> ScheduledJobs.pending(ImageUploadJobService.class) != null);
        // The default of true makes a missing KEY_IS_FORMS extra fail the check; an image job
        // scheduled from a co-observation must carry false.
        assertFalse(ScheduledJobs.pending(ImageUploadJobService.class).getExtras().getBoolean("KEY_IS_FORMS", true));
    }
}
