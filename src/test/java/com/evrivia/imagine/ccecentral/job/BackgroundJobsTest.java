/*
 * Drives the app's background work against one BackendStandIn started for the whole class, with
 * cce.baseUrl pointing the app at it. Each test signs in a worker with its own mobile number and
 * then runs a job through ScheduledJobs.run or hands an FCM intent to the messaging service. It
 * checks both what DataManager stored and what the backend recorded. The backend's lists and
 * counters outlive each test, so assertions compare against counts taken before the action or read
 * the last entry instead of expecting absolute totals.
 */
package com.evrivia.imagine.ccecentral.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.evrivia.imagine.ccecentral.CCEApplication;
import com.evrivia.imagine.ccecentral.R;
import com.evrivia.imagine.ccecentral.data.DataManager;
import com.evrivia.imagine.ccecentral.data.database.model.CceFormData;
import com.evrivia.imagine.ccecentral.notification.CCEFirebaseMessagingService;
import com.evrivia.imagine.ccecentral.userInterface.imagepreview.ImagePreviewActivity;
import com.evrivia.imagine.ccecentral.userInterface.main.SignIn;
import com.evrivia.imagine.ccecentral.utils.CCEFormStatsUtils;
import com.evrivia.imagine.ccecentral.utils.rx.SchedulerProvider;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.List;

import backend.BackendStandIn;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * What the messaging service, the token, master-data and statistics jobs and the media loader do for a signed-in
 * primary worker, against the backend stand-in, and the retry rule of every job.
 */
@RunWith(RobolectricTestRunner.class)
public class BackgroundJobsTest {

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
    public void newTokenIsSavedAndSentAsDeviceConfig() throws Exception {
        // Register, activate and sign in are done by hand rather than through signInWorker,
        // because signInWorker cancels every scheduled job and this test runs the token job the
        // messaging service scheduled.
        SignIn.register(backend, "9000000801", "Ravi Kumar", "9001",
                "[{\"level\":\"level5\",\"levelId\":\"5001\",\"level4Id\":\"4001\"}]");
        backend.setUserStatus("9000000801", BackendStandIn.ACTIVE);
        SignIn.signIn("9000000801");
        // Firebase delivered the token at the app's start; the messaging service saved it and scheduled its job.
        String token = FirebaseMessaging.getInstance().getToken().getResult();
        assertEquals(token, dataManager().getCurrentFcmToken());
        // Counted first because earlier activity may already have reached deviceConfig; the job
        // must add exactly one request.
        int sent = backend.requests("cce/cce/deviceConfig").size();

        SendFCMTokenJobService job = ScheduledJobs.run(SendFCMTokenJobService.class);

        // The job finished this run without asking to be retried.
        assertFalse(shadowOf(job).getIsRescheduleNeeded());
        assertEquals(sent + 1, backend.requests("cce/cce/deviceConfig").size());
        String userID = backend.userByMobile("9000000801").userID;
        JsonObject device = backend.devices().get(userID + "/" + dataManager().getDeviceId());
        assertEquals(token, device.get("registrationKey").getAsString());
        assertEquals(CCEApplication.USER_AGENT, device.get("deviceType").getAsString());
        assertTrue(dataManager().getGlobalTopicSubscribed());
        assertTrue(FirebaseMessaging.getInstance().getSubscribedTopics().contains("all"));
    }

    @Test
    public void dataMessagesSaveConfigAndMinimumVersionAndEndTheSession() throws Exception {
        signInWorker("9000000802");
        JsonObject config;
        try (InputStreamReader seed = new InputStreamReader(
                BackendStandIn.class.getResourceAsStream("backend-seed.json"), StandardCharsets.UTF_8)) {
            // The config starts from the seed's complete stateConfig entry for 2001 and only limit
            // changes, so reading 40 back shows the config message was applied.
            config = JsonParser.parseReader(seed).getAsJsonObject().getAsJsonObject("stateConfig").getAsJsonObject("2001");
        }
        config.addProperty("limit", 40);
        deliver(message("config").putExtra("config", config.toString()));
        deliver(message("version").putExtra("version", "600"));
        assertEquals(40, dataManager().getCurrentConfigData().getLimit());
        assertEquals(600, dataManager().getMinSupportedVersionCode());

        // Captured before the logout message is delivered, so the loop below can check that no
        // server session still holds this token.
        String token = dataManager().getAccessToken();
        deliver(message("logout"));
        assertEquals(DataManager.LoggedInMode.LOGGED_IN_MODE_LOGGED_OUT.getType(),
                dataManager().getCurrentUserLoggedInMode());
        // The logout message leaves the app logged out locally; running LogoutJobService is what
        // ends the session on the server.
        LogoutJobService logout = ScheduledJobs.run(LogoutJobService.class);
        assertFalse(shadowOf(logout).getIsRescheduleNeeded());
        for (BackendStandIn.Session session : backend.sessions()) assertFalse(token.equals(session.token));
    }

    @Test
    public void masterSyncJobAfterLoginSavesTheMasterData() throws Exception {
        SignIn.register(backend, "9000000803", "Ravi Kumar", "9001",
                "[{\"level\":\"level5\",\"levelId\":\"5001\",\"level4Id\":\"4001\"}]");
        backend.setUserStatus("9000000803", BackendStandIn.ACTIVE);
        // Counted before sign-in, so exactly one cceMaster request must happen across the sign-in
        // and the job's run.
        int requested = backend.requests("cce/cce/cceMaster").size();
        SignIn.signIn("9000000803");

        SyncMasterJobService job = ScheduledJobs.run(SyncMasterJobService.class);

        assertFalse(shadowOf(job).getIsRescheduleNeeded());
        assertEquals(requested + 1, backend.requests("cce/cce/cceMaster").size());
        // Before the first sync the app asks from "now"; afterwards it keeps the server's time stamp.
        String userId = dataManager().getCurrentUserId();
        long saved = dataManager().getMasterTimestamp(userId).blockingGet();
        // The 20 ms pause would change a clock-based value between the two reads, so equal values
        // show a stored time stamp is returned.
        Thread.sleep(20);
        assertEquals(saved, (long) dataManager().getMasterTimestamp(userId).blockingGet());
    }

    @Test
    public void formStatisticsAreSentThenCleared() throws Exception {
        signInWorker("9000000804");
        CceFormData form = new CceFormData();
        form.setExperimentNumber("J45-0001");
        form.setCompletedStep(7);
        // blockingAwait waits until the stats row is stored and the job scheduled, so the job run
        // below finds the row.
        CCEFormStatsUtils.insertStatsAndScheduleJob(form, dataManager(), schedulers(), null).blockingAwait();

        SyncCCEFormsStatsService job = ScheduledJobs.run(SyncCCEFormsStatsService.class);

        assertFalse(shadowOf(job).getIsRescheduleNeeded());
        // Stats accumulate across tests, so the last entry is the one this test sent.
        BackendStandIn.FormStat stat = backend.formStats().get(backend.formStats().size() - 1);
        assertEquals("J45-0001", stat.surveyID);
        assertEquals(7, stat.notificationNumber);
        // After a successful send the local stats are cleared.
        assertTrue(dataManager().getAllCCEStats().blockingGet().isEmpty());
    }

    @Test
    public void serverErrorsRescheduleAndRefusalsFinish() throws Exception {
        signInWorker("9000000805");
        CceFormData form = new CceFormData();
        form.setExperimentNumber("J45-0002");
        form.setCompletedStep(2);
        CCEFormStatsUtils.insertStatsAndScheduleJob(form, dataManager(), schedulers(), null).blockingAwait();

        // Availability is restored straight after the run, so only that run sees the outage and
        // later calls in this test reach the backend.
        backend.setUnavailable(true);
        SyncCCEFormsStatsService down = ScheduledJobs.run(SyncCCEFormsStatsService.class);
        backend.setUnavailable(false);
        assertTrue(shadowOf(down).getIsRescheduleNeeded());

        // The session ends on the server (as a sign-out elsewhere does): the next run is refused with 401.
        endSession(dataManager().getAccessToken());
        // The failed run ended, so the job is scheduled again for the refused run. A 401 finishes
        // the job without a retry and leaves the one stats row stored.
        dataManager().scheduleStatsSyncJob();
        SyncCCEFormsStatsService refused = ScheduledJobs.run(SyncCCEFormsStatsService.class);
        assertTrue(shadowOf(refused).getIsJobFinished());
        assertFalse(shadowOf(refused).getIsRescheduleNeeded());
        assertEquals(1, dataManager().getAllCCEStats().blockingGet().size());
    }

    @Test
    public void uploadedPhotoIsShownFromItsMediaId() throws Exception {
        signInWorker("9000000806");
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "crop.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A real 64 by 48 JPEG gives the upload a decodable image.
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        String mediaId = dataManager().uploadCceImage(file.getAbsolutePath(), "09010125").blockingGet().getMediaId();
        assertNotNull(mediaId);
        // A photo whose local file went after its upload is shown from the server by its media id.
        Glide.tearDown();
        ImagePreviewActivity preview = Robolectric.buildActivity(ImagePreviewActivity.class,
                new Intent().putExtra("KEY_IMAGE_PATH", mediaId)).setup().get();
        ImageView image = preview.findViewById(R.id.image);

        SignIn.waitUntil(() -> image.getDrawable() != null);
        List<BackendStandIn.Request> sent = backend.requests("reports/reports/imageStream");
        // The last imageStream request must name the uploaded media id in its mediaID query
        // parameter.
        assertEquals(mediaId, sent.get(sent.size() - 1).query.get("mediaID"));
    }

    private static void signInWorker(String mobile) throws Exception {
        SignIn.register(backend, mobile, "Ravi Kumar", "9001",
                "[{\"level\":\"level5\",\"levelId\":\"5001\",\"level4Id\":\"4001\"}]");
        backend.setUserStatus(mobile, BackendStandIn.ACTIVE);
        SignIn.signIn(mobile);
        // Cancelling every job after sign-in keeps jobs left by the sign-in from running in the
        // test; the test schedules what it needs itself.
        ScheduledJobs.scheduler().cancelAll();
    }

    private static Intent message(String type) {
        // The extras mimic a message on the all topic, with a type extra naming the kind of
        // message.
        return new Intent(FirebaseMessagingService.ACTION_RECEIVE).putExtra("from", "/topics/all").putExtra("type", type);
    }

    /** FCM hands an intent to the app's messaging service, which Android creates (and the app injects). */
    private static void deliver(Intent intent) {
        // create then startCommand take the service through its lifecycle as Android does, so the
        // app injects it before it handles the intent.
        Robolectric.buildService(CCEFirebaseMessagingService.class, intent).create().startCommand(0, 1);
    }

    private static void endSession(String token) throws Exception {
        // Posts to logout with the app's token outside the app, so the app keeps a token the
        // server now refuses.
        Request request = new Request.Builder().url(backend.baseUrl() + "api/v1/user/user/logout")
                .header("token", token).post(RequestBody.create(null, new byte[0])).build();
        new OkHttpClient().newCall(request).execute().close();
    }

    private static SchedulerProvider schedulers() {
        // The schedulers come from the app's own component, the same ones its code uses.
        return ((CCEApplication) RuntimeEnvironment.getApplication()).getComponent().schedulerProvider();
    }

    private static DataManager dataManager() {
        return ((CCEApplication) RuntimeEnvironment.getApplication()).getComponent().getDataManager();
    }
}
