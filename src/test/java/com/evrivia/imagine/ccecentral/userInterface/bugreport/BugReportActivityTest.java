/*
 * Tests the bug-report screen against a BackendStandIn server shared by the class. Two tests open
 * the screen from the home drawer through openFromDrawer. One fills it with fill and
 * pickScreenshot and then checks the saved report, the scheduled SendBugReportJobService and the
 * reset form. The other checks that feedback which is too short saves nothing and schedules
 * nothing. The third test saves a report straight through the DataManager, runs the scheduled job,
 * checks what the server received and that the screenshot file was removed, and then reopens the
 * screen to see the server's bug list. Each test uses its own mobile number so their accounts do
 * not collide.
 */
package com.evrivia.imagine.ccecentral.userInterface.bugreport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evrivia.imagine.ccecentral.CCEApplication;
import com.evrivia.imagine.ccecentral.R;
import com.evrivia.imagine.ccecentral.data.DataManager;
import com.evrivia.imagine.ccecentral.data.database.model.BugReport;
import com.evrivia.imagine.ccecentral.job.ScheduledJobs;
import com.evrivia.imagine.ccecentral.job.SendBugReportJobService;
import com.evrivia.imagine.ccecentral.userInterface.main.MainActivity;
import com.evrivia.imagine.ccecentral.userInterface.main.SignIn;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import backend.BackendStandIn;

/**
 * A signed-in user opens the bug report from the drawer, files a bug with a screenshot (saved, the send job
 * scheduled); the scheduled job uploads the screenshot and the report, and the submitted tab lists the bug.
 */
@RunWith(RobolectricTestRunner.class)
public class BugReportActivityTest {

    /**
     * Shared by all three tests; the BeforeClass and AfterClass hooks bracket its lifetime.
     */
    private static BackendStandIn backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = new BackendStandIn();
        backend.start(0);
        // Published before any activity is built, so the screens talk to this server.
        System.setProperty("cce.baseUrl", backend.baseUrl());
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @Test
    public void newBugIsSavedAndItsSendJobScheduled() throws Exception {
        // Each test registers a fresh mobile number, so accounts and saved reports from the other
        // tests do not mix with this one.
        BugReportActivity screen = openFromDrawer("9000000601");
        fill(screen, "The crop list stays empty");
        pickScreenshot(screen);

        screen.findViewById(R.id.btn_submit).performClick();
        // Submission runs asynchronously; the confirmation toast is the signal that saving has
        // finished.
        SignIn.waitUntil(() -> screen.getString(R.string.bug_report_submitted).equals(ShadowToast.getTextOfLatestToast()));

        // Blocks on the DataManager's pending-report query, which should now hold this one report.
        List<BugReport> saved = dataManager().getPendingBugReports().blockingGet();
        assertEquals(1, saved.size());
        // Category position 1, chosen by fill, is expected to be "App crash".
        assertEquals("App crash", saved.get(0).getCategory());
        assertEquals("The crop list stays empty", saved.get(0).getComment());
        // The referrer is "home" because the screen was opened from the home screen's drawer.
        assertEquals("home", saved.get(0).getReferrerScreen());
        // The stored photo path must name a file that exists on disk, not just a string.
        assertTrue(new File(saved.get(0).getPhotoPaths()).isFile());
        // A pending job for SendBugReportJobService must be queued after the save.
        assertNotNull(ScheduledJobs.pending(SendBugReportJobService.class));
        // After a successful submit the form resets: empty feedback, the spinner back at position
        // 0, and the grid down to its single add cell.
        assertEquals("", ((EditText) screen.findViewById(R.id.et_feedback)).getText().toString());
        assertEquals(0, ((Spinner) screen.findViewById(R.id.spinner)).getSelectedItemPosition());
        assertEquals(1, ((GridView) screen.findViewById(R.id.grid_view)).getAdapter().getCount());
    }

    @Test
    public void tooShortFeedbackShowsItsMessage() throws Exception {
        BugReportActivity screen = openFromDrawer("9000000602");
        // "crash" has exactly five characters, and the feedback_more_than_5_chars message shows
        // that five is rejected.
        fill(screen, "crash");
        screen.findViewById(R.id.btn_submit).performClick();
        SignIn.waitUntil(() -> screen.getString(R.string.feedback_more_than_5_chars)
                .equals(ShadowToast.getTextOfLatestToast()));
        // Neither a saved report nor a queued job may exist after a rejected submit. This holds
        // only because openFromDrawer cancelled the jobs scheduled earlier.
        assertTrue(dataManager().getPendingBugReports().blockingGet().isEmpty());
        assertNull(ScheduledJobs.pending(SendBugReportJobService.class));
    }

    @Test
    public void sendJobUploadsScreenshotAndReportThenTheBugIsListed() throws Exception {
        SignIn.register(backend, "9000000603", "Meena Devi", "9001",
                "[{\"level\":\"level5\",\"levelId\":\"5001\",\"level4Id\":\"4001\"}]");
        backend.setUserStatus("9000000603", BackendStandIn.ACTIVE);
        // Signs in now, but the Intent is kept for building MainActivity after the job has run.
        Intent home = SignIn.signIn("9000000603");
        // A report as the new-bug screen saves it, with its compressed screenshot on disk.
        File screenshot = picture("shot.jpg");
        BugReport report = new BugReport();
        report.setCategory("Wrong data");
        report.setComment("Area shows zero after saving");
        report.setReferrerScreen("Main");
        report.setPhotoPaths(screenshot.getAbsolutePath());
        report.setCreatedAt(System.currentTimeMillis());
        dataManager().saveBugReport(report).blockingAwait();
        // Scheduled by hand because this report bypassed the screen, which normally does this.
        dataManager().scheduleSendBugReportJob();

        // ScheduledJobs.run executes the pending job and hands back the service instance so its
        // shadow can be inspected.
        SendBugReportJobService job = ScheduledJobs.run(SendBugReportJobService.class);

        // The job must not ask to be rescheduled, which here means that both uploads were
        // accepted.
        assertFalse(shadowOf(job).getIsRescheduleNeeded());
        assertEquals(1, backend.bugs().size());
        BackendStandIn.Bug bug = backend.bugs().get(0);
        assertEquals("Area shows zero after saving", bug.payload.get("bugReason").getAsString());
        // The report links to its screenshot by the media ID the server assigned; the first media
        // record must carry that ID.
        String mediaId = bug.payload.getAsJsonArray("bugMediaID").get(0).getAsString();
        BackendStandIn.Media media = backend.media().get(0);
        assertEquals(media.mediaID, mediaId);
        assertEquals("bugs", media.mediaCategory);
        // Once the upload succeeds, the screenshot file has been deleted from disk.
        assertFalse(screenshot.exists());
        // The job marks the report uploaded after its last response has finished the job (doAfterSuccess).
        SignIn.waitUntil(() -> dataManager().getPendingBugReports().blockingGet().isEmpty());

        // The bugList request count is taken before the screen opens, so the wait below needs a
        // fresh request and not an earlier one.
        int listed = backend.requests("reports/reports/bugList").size();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, home).setup().get();
        main.findViewById(R.id.ll_report_a_bug).performClick();
        BugReportActivity screen = Robolectric.buildActivity(BugReportActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        // Both conditions must hold: a new list request reached the server and the adapter holds
        // the one submitted bug.
        SignIn.waitUntil(() -> backend.requests("reports/reports/bugList").size() == listed + 1
                && list.getAdapter().getItemCount() == 1);
        // A RecyclerView creates its row views only during layout, so an explicit measure and a
        // 1000×1000 layout make getChildAt(0) available.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        assertEquals("Wrong data", ((TextView) list.getChildAt(0).findViewById(R.id.tv_category)).getText().toString());
    }

    /**
     * Registers and activates the given mobile number, signs in, opens the home screen and follows
     * its report-a-bug entry, returning the built BugReportActivity.
     */
    private static BugReportActivity openFromDrawer(String mobile) throws Exception {
        SignIn.register(backend, mobile, "Meena Devi", "9001",
                "[{\"level\":\"level5\",\"levelId\":\"5001\",\"level4Id\":\"4001\"}]");
        backend.setUserStatus(mobile, BackendStandIn.ACTIVE);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, SignIn.signIn(mobile)).setup().get();
        // Clears jobs that sign-in or the home screen may have scheduled, so later job assertions
        // see only what the bug screen queues.
        ScheduledJobs.scheduler().cancelAll();
        main.findViewById(R.id.ll_report_a_bug).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        // Checks that the drawer entry really targets BugReportActivity before building that
        // screen.
        assertEquals(BugReportActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(BugReportActivity.class, intent).setup().get();
    }

    private static void fill(BugReportActivity screen, String feedback) {
        Spinner category = screen.findViewById(R.id.spinner);
        // Categories load after setup; at least two entries are needed before position 1 can be
        // selected, and position 0 is the reset state.
        SignIn.waitUntil(() -> category.getCount() > 1);
        category.setSelection(1);
        ((EditText) screen.findViewById(R.id.et_feedback)).setText(feedback);
    }

    /** Taps the add-screenshot cell and answers the document picker with a picture. */
    private static void pickScreenshot(BugReportActivity screen) throws Exception {
        GridView grid = screen.findViewById(R.id.grid_view);
        // A fresh grid holds one cell, the add-screenshot cell; after a pick the adapter is
        // expected to count two.
        SignIn.waitUntil(() -> grid.getChildCount() == 1);
        grid.getChildAt(0).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.getAction());
        // receiveResult delivers RESULT_OK with the file's URI to the screen, as if the document
        // picker had returned it.
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(picture("picked.jpg"))));
        SignIn.waitUntil(() -> grid.getAdapter().getCount() == 2);
    }

    /**
     * Writes a 64×48 JPEG at quality 90 into the app cache directory; the same name overwrites any
     * earlier file.
     */
    private static File picture(String name) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    /**
     * Reaches the app's real DataManager through the application's component, so tests read and
     * write the same store the screens use.
     */
    private static DataManager dataManager() {
        return ((CCEApplication) RuntimeEnvironment.getApplication()).getComponent().getDataManager();
    }
}
