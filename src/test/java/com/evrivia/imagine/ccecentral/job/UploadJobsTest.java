/*
 * Each upload test registers and signs in a new worker and cancels whatever the sign-in scheduled.
 * It then saves local records through the app's DataManager, schedules one upload job through it
 * and runs that job with ScheduledJobs. Last, it checks what BackendStandIn recorded and what the
 * database holds now. The backend is shared by the whole class, so each test uses its own mobile
 * and experiment numbers and finds its form on the server by number. form, picture and photo build
 * local records, real JPEG files and GPS-tagged photos. Only the first part-2 stage job is
 * scheduled by the test; later stages must be queued by the job before them.
 */
package com.evrivia.imagine.ccecentral.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;

import com.evrivia.imagine.ccecentral.CCEApplication;
import com.evrivia.imagine.ccecentral.data.DataManager;
import com.evrivia.imagine.ccecentral.data.database.model.CceFormData;
import com.evrivia.imagine.ccecentral.data.database.model.CoobserveData;
import com.evrivia.imagine.ccecentral.data.database.model.ImageCoordinates;
import com.evrivia.imagine.ccecentral.userInterface.main.SignIn;
import com.evrivia.imagine.ccecentral.userInterface.main.WorkerForms;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;

import backend.BackendStandIn;

/**
 * Forms (and a co-observation) a primary worker saved while offline (as the form screens save them) are uploaded by the
 * jobs the app schedules, each run as the system runs a scheduled job; the server keeps what they send.
 */
@RunWith(RobolectricTestRunner.class)
public class UploadJobsTest {

    /**
     * Every local form and co-observation in these tests carries this same id.
     */
    private static final String SSSY_ID = "09010125";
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
    public void part1FormsAreSentAsStage1AndTheirStageIdKept() throws Exception {
        signInWorker("9000000701");
        // blockingAwait makes sure the record is in the database before the job that reads it is
        // scheduled and run.
        dataManager().saveCCEForm(form("J37-0001", 1)).blockingAwait();
        dataManager().scheduleForms1UploadJob();

        // The job runs as the system would run it; its shadow then tells whether it asked to be
        // rescheduled.
        UploadForms1JobService job = ScheduledJobs.run(UploadForms1JobService.class);

        assertFalse(shadowOf(job).getIsRescheduleNeeded());
        BackendStandIn.Form sent = serverForm("J37-0001");
        // The local khata number is sent as the stage-1 surveyNumber.
        assertEquals("12/A", sent.stage1.get("surveyNumber").getAsString());
        // The stage-1 id the server assigned is written back as the form's photo post id, the same
        // id photos are later filed under.
        assertEquals(sent.stage1ID, dataManager().getCCEForm("J37-0001").blockingGet().getPhotoPostId());
    }

    @Test
    public void part2StepsGoUpTheStageChainOneJobAfterAnother() throws Exception {
        signInWorker("9000000702");
        // completedStep 6 fills every part-2 field, so each of the five stage jobs has data to
        // send.
        dataManager().saveCCEForm(form("J38-0001", 6)).blockingAwait();
        dataManager().scheduleForms2Stage1UploadJob();

        ScheduledJobs.run(UploadForm2StageJobService.class);
        // The first part-2 stage job also queues an image upload, which is polled for because it
        // is scheduled asynchronously.
        SignIn.waitUntil(() -> ScheduledJobs.pending(ImageUploadJobService.class) != null);
        // No test code schedules stages 2 to 5. Each run finds its job pending only if the
        // previous stage queued it, waiting up to 5 s.
        ScheduledJobs.run(UploadForm2Stage2JobService.class);
        ScheduledJobs.run(UploadForm2Stage3JobService.class);
        ScheduledJobs.run(UploadForm2Stage4JobService.class);
        UploadForm2Stage5JobService last = ScheduledJobs.run(UploadForm2Stage5JobService.class);

        assertFalse(shadowOf(last).getIsRescheduleNeeded());
        BackendStandIn.Form sent = serverForm("J38-0001");
        // parts is keyed by stage number: get(2) and get(5) succeed with a size of 5. So the keys
        // run from 1 to 5, with one entry per stage job.
        assertEquals(5, sent.parts.size());
        assertEquals("Line", sent.parts.get(2).get("cultivationSystem").getAsString());
        assertEquals("Ram Prasad", sent.parts.get(5).get("supervisorName").getAsString());
        // The part-2 stage-1 job also stores the server's stage-1 id locally, as the part-1 job
        // does.
        assertEquals(sent.stage1ID, dataManager().getCCEForm("J38-0001").blockingGet().getPhotoPostId());
    }

    @Test
    public void completedFormsAreSubmittedThenTheirImagesQueued() throws Exception {
        signInWorker("9000000703");
        CceFormData completed = form("J44-0001", 6);
        // With submissionPending set, the saved form is one the completed-forms job has to submit;
        // after the run the flag must read false.
        completed.setSubmissionPending(true);
        dataManager().saveCCEForm(completed).blockingAwait();
        dataManager().scheduleCompletedFormsUploadJob();

        ScheduledJobs.run(UploadCompletedFormsJobService.class);
        // The form's image upload is queued only after the submission and is polled for, as it is
        // scheduled asynchronously.
        SignIn.waitUntil(() -> ScheduledJobs.pending(ImageUploadJobService.class) != null);

        BackendStandIn.Form sent = serverForm("J44-0001");
        assertEquals("submitted", sent.status());
        assertEquals("Ram Prasad", sent.stage2.get("supervisorName").getAsString());
        CceFormData saved = dataManager().getCCEForm("J44-0001").blockingGet();
        // The local copy must show submitted too, not just the server record.
        assertEquals("submitted", saved.getStatus());
        assertFalse(saved.getSubmissionPending());
    }

    @Test
    public void formPhotosAreUploadedWithTheirPlaceThenDeleted() throws Exception {
        signInWorker("9000000704");
        CceFormData form = form("J36-0001", 1);
        // A real JPEG file is written because the job uploads the file and then deletes it; the
        // test checks that it is gone.
        File file = picture("field.jpg");
        form.addFieldPhoto(photo(file));
        dataManager().saveCCEForm(form).blockingAwait();
        // After a login, part 1 goes up first, then the photos.
        dataManager().scheduleForms1UploadJob();
        ScheduledJobs.run(UploadForms1JobService.class);
        // The image job is scheduled only after part 1 has stored the server's stage-1 id, which
        // the uploaded photo is filed under.
        dataManager().scheduleFormsImageUploadJob();

        ImageUploadJobService job = ScheduledJobs.run(ImageUploadJobService.class);

        assertFalse(shadowOf(job).getIsRescheduleNeeded());
        // The newest media entry is taken because the backend is shared by every test in the
        // class, and other tests may have added media.
        BackendStandIn.Media media = backend.media().get(backend.media().size() - 1);
        assertEquals(serverForm("J36-0001").stage1ID, media.surveyID);
        assertEquals("field", media.mediaType);
        assertEquals("cce", media.mediaCategory);
        // The sent latitude is compared with the 26.85 that photo sets, within 1e-4.
        assertEquals(26.85, media.geoOverview.get("lat").getAsDouble(), 1e-4);
        ImageCoordinates saved = dataManager().getCCEForm("J36-0001").blockingGet().getFieldPhotos().get(0);
        assertTrue(saved.getUploaded());
        // After upload, the local photo is marked uploaded and records the server's media id; the
        // file itself is then removed.
        assertEquals(media.mediaID, saved.getServerId());
        assertFalse(file.exists());
    }

    @Test
    public void coobservationPhotosAreUploadedToTheirCoobservation() throws Exception {
        // The worker and its part-1 form for J36-0002 are created on the server directly, so the
        // co-observation refers to an existing form before the observer signs in.
        SignIn.register(backend, "9000000705", "Ravi Kumar", "9001",
                "[{\"level\":\"level5\",\"levelId\":\"5001\",\"level4Id\":\"4001\"}]");
        backend.setUserStatus("9000000705", BackendStandIn.ACTIVE);
        WorkerForms.part1(backend, WorkerForms.token(backend, "9000000705"), "J36-0002", "Mohan Lal");
        SignIn.register(backend, "9000000706", "Meena Devi", "9003", "[{\"level\":\"level3\",\"levelId\":\"3001\"}]");
        backend.setUserStatus("9000000706", BackendStandIn.ACTIVE);
        SignIn.signIn("9000000706");
        // Cancelling sign-in's jobs means the image job awaited below can only come from the
        // co-observation upload.
        ScheduledJobs.scheduler().cancelAll();
        // A co-observation saved offline with its weighing photo, as the co-observe steps save it.
        CoobserveData observed = new CoobserveData();
        observed.setExperimentNo("J36-0002");
        observed.setSssyID(SSSY_ID);
        observed.setStage(1);
        observed.setStatus(4);
        observed.setPhysicallyPresent(true);
        observed.setGreenWeight(12f);
        observed.setDryWeight(10f);
        observed.setCreatedDate(System.currentTimeMillis());
        File file = picture("weighing.jpg");
        ImageCoordinates photo = photo(file);
        photo.setStageNo(1);
        // The photo goes into an ArrayList, so the stored list is a mutable one rather than the
        // immutable singletonList.
        observed.setWeighingPhotos(new ArrayList<>(Collections.singletonList(photo)));
        dataManager().saveCoobserveData(observed).blockingAwait();
        dataManager().scheduleCoobserveUploadJob();
        ScheduledJobs.run(UploadCoobserveJobService.class);
        SignIn.waitUntil(() -> ScheduledJobs.pending(ImageUploadJobService.class) != null);

        ImageUploadJobService job = ScheduledJobs.run(ImageUploadJobService.class);

        assertFalse(shadowOf(job).getIsRescheduleNeeded());
        BackendStandIn.Media media = backend.media().get(backend.media().size() - 1);
        // Only this test in the class sends a co-observation, so the first one recorded is this
        // one, and its server id must be the photo's surveyID.
        assertEquals(backend.coobservations().get(0).id, media.surveyID);
        assertEquals("weighing", media.mediaType);
        // The weighing photo's file is deleted once it is uploaded, just as form photos are.
        assertFalse(file.exists());
    }

    /**
     * A fresh mobile number keeps registrations apart on the shared backend. Cancelling all jobs
     * afterwards leaves only the job each test schedules itself.
     */
    private static void signInWorker(String mobile) throws Exception {
        SignIn.register(backend, mobile, "Ravi Kumar", "9001",
                "[{\"level\":\"level5\",\"levelId\":\"5001\",\"level4Id\":\"4001\"}]");
        backend.setUserStatus(mobile, BackendStandIn.ACTIVE);
        SignIn.signIn(mobile);
        ScheduledJobs.scheduler().cancelAll();
    }

    /** A form as the form screens save it: part 1, and the part-2 steps up to completedStep - 1. */
    private static CceFormData form(String experimentNumber, int completedStep) {
        CceFormData form = new CceFormData();
        form.setExperimentNumber(experimentNumber);
        form.setSssyID(SSSY_ID);
        form.setLevel(7);
        form.setAddressID("7001");
        form.setLocationLevel3Id("3001");
        form.setLocationLevel4Id("4001");
        form.setLocationLevel5Id("5001");
        form.setLocationLevel6Id("6001");
        form.setCropID("C101");
        form.setKhataNumber("12/A");
        form.setKhataArea(2.5f);
        form.setPlotLength(5);
        form.setPlotBreadth(5);
        form.setPlotAreaUnit("1");
        form.setCultivatorName("Mohan Lal");
        form.setCultivatorMobile("9876543210");
        form.setDateOfLikelyHarvest("15-10-2025");
        form.setCreatedDate(System.currentTimeMillis());
        form.setCompletedStep(completedStep);
        // A completedStep of 1 leaves all part-2 fields unset; any higher value fills every part-2
        // field at once. So form("J37-0001", 1) has part 1 only, while form("J38-0001", 6) carries
        // both parts.
        if (completedStep > 1) {
            form.setCceArea(25f);
            form.setCceAreaShape("1");
            form.setCceAreaSide1(5);
            form.setCceAreaSide2(5);
            form.setDateOfSowing("01-06-2025");
            form.setDateOfCutting("10-10-2025");
            form.setRandomNumbers("3|4");
            form.setCultivationSystem("Line");
            form.setCropVariety("Basmati");
            form.setAverageYeild(12.5);
            form.setRemarks("Good crop");
            form.setIsRainfed(true);
            form.setWeatherCondition("1");
            form.setSupervisorName("Ram Prasad");
            form.setSupervisorMobile("9812345678");
            form.setVillageCommitteePresent(true);
        }
        return form;
    }

    private static File picture(String name) throws Exception {
        // The file goes into the app's files directory. Its content is a blank 64x48 ARGB bitmap
        // compressed to JPEG at quality 90, closed by try-with-resources before returning.
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    /** A photo taken at a GPS fix. */
    private static ImageCoordinates photo(File file) {
        // Fixed coordinates of 26.85 and 80.95 with 5 m accuracy let the tests compare what the
        // server receives.
        ImageCoordinates photo = new ImageCoordinates();
        photo.setPrivatePath(file.getAbsolutePath());
        photo.setLatitude(26.85);
        photo.setLongitude(80.95);
        photo.setAccuracy(5f);
        photo.setTime(System.currentTimeMillis());
        return photo;
    }

    /**
     * A linear search over all forms the server holds; it throws AssertionError naming the number
     * instead of returning null.
     */
    private static BackendStandIn.Form serverForm(String experimentNumber) {
        for (BackendStandIn.Form f : backend.forms()) {
            if (f.experimentNumber.equals(experimentNumber)) return f;
        }
        throw new AssertionError("the server has no form " + experimentNumber);
    }

    /**
     * The DataManager is read from the application's component on each call, so it follows the
     * application Robolectric created for the current test.
     */
    private static DataManager dataManager() {
        return ((CCEApplication) RuntimeEnvironment.getApplication()).getComponent().getDataManager();
    }
}
