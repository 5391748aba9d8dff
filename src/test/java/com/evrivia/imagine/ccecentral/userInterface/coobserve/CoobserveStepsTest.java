/*
 * Drives the co-observation screens against a BackendStandIn server. Before the tests, a primary
 * worker registered there sends part 1 of four experiments. Each test signs in its own co-observer
 * through home() and walks the Co-observe tab's tiles. One test covers an absent observer
 * submitted at step 1, together with a record that sentFromAnotherPhone posted straight to the
 * server, and then the submitted list. Another covers a present observer saved at step 2 and
 * completed at step 3 from the saved list, checking the server's co-observation, the local
 * CoobserveData row and the queued ImageUploadJobService after each submit. A third checks how the
 * saved list formats a decimal green weight that only the server holds.
 */
package com.evrivia.imagine.ccecentral.userInterface.coobserve;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.job.JobInfo;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evrivia.imagine.ccecentral.CCEApplication;
import com.evrivia.imagine.ccecentral.R;
import com.evrivia.imagine.ccecentral.data.DataManager;
import com.evrivia.imagine.ccecentral.data.database.model.CoobserveData;
import com.evrivia.imagine.ccecentral.job.ImageUploadJobService;
import com.evrivia.imagine.ccecentral.job.ScheduledJobs;
import com.evrivia.imagine.ccecentral.userInterface.coobserve.list.CoobserveListActivity;
import com.evrivia.imagine.ccecentral.userInterface.coobserve.newcoobserve.step1.CoobserveStep1Activity;
import com.evrivia.imagine.ccecentral.userInterface.coobserve.newcoobserve.step2.CoobserveStep2Activity;
import com.evrivia.imagine.ccecentral.userInterface.coobserve.newcoobserve.step3.CoobserveStep3Activity;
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
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import backend.BackendStandIn;
import belka.us.androidtoggleswitch.widgets.ToggleSwitch;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * A co-observer opens the Co-observe tab's tiles: step 1 of an experiment a primary worker sent (absent:
 * saved and sent at once; present: on to step 2), step 2 saved without the dry weight, the saved list's "next" to
 * step 3 and its final submission, and the submitted list (the database's rows merged with the server's).
 */
@RunWith(RobolectricTestRunner.class)
public class CoobserveStepsTest {

    /**
     * The primary worker whose part-1 submissions create the experiments; co-observers use other
     * numbers.
     */
    private static final String WORKER = "9000001401";
    /**
     * One server for the class, which already holds the four experiments before any test runs.
     */
    private static BackendStandIn backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = new BackendStandIn();
        backend.start(0);
        System.setProperty("cce.baseUrl", backend.baseUrl());
        SignIn.register(backend, WORKER, "Ravi Kumar", "9001",
                "[{\"level\":\"level5\",\"levelId\":\"5001\",\"level4Id\":\"4001\"}]");
        backend.setUserStatus(WORKER, BackendStandIn.ACTIVE);
        // A token for WORKER authorises the part-1 submissions; WorkerForms.token is also used
        // later for co-observers.
        String token = WorkerForms.token(backend, WORKER);
        // Four experiments, one per scenario: 1401 and 1403 for the absent test, 1402 for step 2
        // and step 3, and 1404 for the decimal check.
        WorkerForms.part1(backend, token, "EXP0001401", "Mohan Lal");
        WorkerForms.part1(backend, token, "EXP0001402", "Sita Ram");
        WorkerForms.part1(backend, token, "EXP0001403", "Hari Das");
        WorkerForms.part1(backend, token, "EXP0001404", "Gita Devi");
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @Test
    public void absentObserverIsSavedSentAndListedAsSubmitted() throws Exception {
        MainActivity main = home("9000001411");
        // Posts a final, absent stage-1 observation for EXP0001403 directly to the server, so that
        // record exists only there and the submitted list must merge it in.
        sentFromAnotherPhone("9000001411", "EXP0001403", "\"stageNumber\":1,\"multiPicking\":false,"
                + "\"physicallyPresent\":false,\"reasonofAbsence\":\"The plot was flooded that morning\",\"isFinalSubmit\":true");
        main.findViewById(R.id.coobserve_experiment).performClick();
        CoobserveStep1Activity step1 = Robolectric
                .buildActivity(CoobserveStep1Activity.class, shadowOf(main).getNextStartedActivity()).setup().get();

        // Submitting with nothing typed shows the missing-experiment-number message and goes no
        // further.
        step1.findViewById(R.id.btn_submit).performClick();
        SignIn.waitUntil(() -> step1.getString(R.string.missing_exp_no).equals(ShadowToast.getTextOfLatestToast()));

        // The number is typed in lower case against an upper-case confirmation; the assertions
        // below show that the upper-case form reaches the server.
        type(step1, R.id.et_exp_no, "exp0001401");
        type(step1, R.id.et_confirm_exp_no, "EXP0001401");
        // Segment 1 of is_present marks the observer absent, which the physicallyPresent false
        // assertion confirms, and opens the reason field.
        tap(step1.findViewById(R.id.is_present), 1);
        type(step1, R.id.et_reason_other, "The farmer was not told of the date");
        step1.findViewById(R.id.btn_submit).performClick();
        // An absent observer has nothing more to fill in, so step 1 saves, sends and finishes
        // without moving on to step 2.
        SignIn.waitUntil(() -> step1.isFinishing());

        JsonObject sent = observed("EXP0001401").data;
        assertEquals("EXP0001401", sent.get("experimentNumber").getAsString());
        assertFalse(sent.get("physicallyPresent").getAsBoolean());
        assertEquals("The farmer was not told of the date", sent.get("reasonofAbsence").getAsString());
        assertTrue(sent.get("isFinalSubmit").getAsBoolean());
        // Stage 1 of the local row stores the server-assigned id of the co-observation as its
        // media id, with status 1.
        CoobserveData saved = dataManager().getCoobserveData("EXP0001401", 1).blockingGet();
        assertEquals(observed("EXP0001401").id, saved.getMediaId());
        assertEquals(1, (int) saved.getStatus());
        assertEquals(step1.getString(R.string.form_submitted_success), ShadowToast.getTextOfLatestToast());

        main.findViewById(R.id.submitted_coobserve).performClick();
        CoobserveListActivity list = Robolectric
                .buildActivity(CoobserveListActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        // Two rows: the local EXP0001401 and the server-only EXP0001403, expected in that order.
        SignIn.waitUntil(() -> rows.getChildCount() == 2);
        assertEquals("EXP0001401", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_exp_no)).getText().toString());
        assertEquals("EXP0001403", ((TextView) rows.getChildAt(1).findViewById(R.id.tv_exp_no)).getText().toString());
    }

    @Test
    public void presentObserverSavesStep2AndCompletesItInStep3FromTheSavedList() throws Exception {
        MainActivity main = home("9000001412");
        main.findViewById(R.id.coobserve_experiment).performClick();
        CoobserveStep1Activity step1 = Robolectric
                .buildActivity(CoobserveStep1Activity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        type(step1, R.id.et_exp_no, "EXP0001402");
        type(step1, R.id.et_confirm_exp_no, "EXP0001402");
        // Segment 0 of multi_picking and spinner position 2 are chosen before submitting; a
        // present observer then moves on to step 2.
        tap(step1.findViewById(R.id.multi_picking), 0);
        select(step1.findViewById(R.id.spinner), 2);
        step1.findViewById(R.id.btn_submit).performClick();
        // peek leaves the Intent queued, so getNextStartedActivity below can still take it to
        // build step 2.
        SignIn.waitUntil(() -> shadowOf(step1).peekNextStartedActivity() != null);
        assertEquals(CoobserveStep2Activity.class.getName(),
                shadowOf(step1).peekNextStartedActivity().getComponent().getClassName());

        // Step 2: green weight, not yet dried, an objection, the validation number and one photo of each kind.
        LocationManager location = locationOn();
        CoobserveStep2Activity step2 = Robolectric
                .buildActivity(CoobserveStep2Activity.class, shadowOf(step1).getNextStartedActivity()).setup().get();
        fix(location);
        // Submitting before a validation number has been generated is refused with its message.
        step2.findViewById(R.id.btn_submit).performClick();
        SignIn.waitUntil(() -> step2.getString(R.string.generate_validation_number_first)
                .equals(ShadowToast.getTextOfLatestToast()));
        step2.findViewById(R.id.btn_generate_number).performClick();
        // The generated validation number is shown as four characters, and its parsed value must
        // later equal the server's randomNumber.
        SignIn.waitUntil(() -> text(step2, R.id.tv_validation_number).length() == 4);
        type(step2, R.id.et_green_wt, "12");
        // Segment 1 of dried_harvested is "not yet dried", so step 2 is saved without a dry weight
        // and isFinalSubmit stays false.
        tap(step2.findViewById(R.id.dried_harvested), 1);
        // The unit and reason spinners sit inside included layouts, so each is found through its
        // container and then its own spinner id.
        select(step2.findViewById(R.id.spinner_weight_unit).findViewById(R.id.spinner), 1);
        tap(step2.findViewById(R.id.has_objection), 0);
        // Reason position 2 is expected to be "Weighing not correct".
        select(step2.findViewById(R.id.spinner_reason_container).findViewById(R.id.spinner), 2);
        photo(step2, R.id.tv_photo_weighing, step2.findViewById(R.id.photos_weighing));
        photo(step2, R.id.tv_photo_form2, step2.findViewById(R.id.photos_form2));
        // Clears earlier jobs, so assertImageJobScheduled sees only the job that this submit
        // queues for its photos.
        ScheduledJobs.scheduler().cancelAll();
        step2.findViewById(R.id.btn_submit).performClick();
        SignIn.waitUntil(() -> step2.isFinishing());

        BackendStandIn.Coobservation observed = observed("EXP0001402");
        assertEquals(2, observed.data.get("stageNumber").getAsInt());
        assertEquals(12, observed.data.get("greenWeight").getAsInt());
        assertEquals("Weighing not correct", observed.data.get("reason").getAsString());
        assertFalse(observed.data.get("isFinalSubmit").getAsBoolean());
        assertEquals(Integer.parseInt(text(step2, R.id.tv_validation_number)), observed.data.get("randomNumber").getAsInt());
        // The stage-2 local row keeps the server's id for this experiment.
        assertEquals(observed.id, dataManager().getCoobserveData("EXP0001402", 2).blockingGet().getMediaId());
        assertImageJobScheduled();

        // The saved list: the database merged with the server's list; "next" opens step 3.
        int asked = backend.requests("cce/cce/icExpDetails").size();
        main.findViewById(R.id.saved_coobserve).performClick();
        CoobserveListActivity list = Robolectric
                .buildActivity(CoobserveListActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        SignIn.waitUntil(() -> rows.getChildCount() == 1 && backend.requests("cce/cce/icExpDetails").size() > asked);
        // The saved row's "next" button leads to step 3; the assertion checks the target before
        // the screen is built.
        rows.getChildAt(0).findViewById(R.id.btn_next).performClick();
        assertEquals(CoobserveStep3Activity.class.getName(),
                shadowOf(list).peekNextStartedActivity().getComponent().getClassName());

        CoobserveStep3Activity step3 = Robolectric
                .buildActivity(CoobserveStep3Activity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        fix(location);
        // Step 3 loads the green weight saved at step 2, so "12" appearing shows the saved data
        // reached the screen.
        SignIn.waitUntil(() -> "12".equals(text(step3, R.id.et_green_wt)));
        step3.findViewById(R.id.btn_submit).performClick();
        // Step 3 has its own validation number for the dry weight and refuses to submit until it
        // is generated.
        SignIn.waitUntil(() -> step3.getString(R.string.generate_validation_number_first)
                .equals(ShadowToast.getTextOfLatestToast()));
        step3.findViewById(R.id.btn_generate_number).performClick();
        SignIn.waitUntil(() -> text(step3, R.id.tv_validation_number).length() == 4);
        type(step3, R.id.et_dry_wt, "10");
        photo(step3, R.id.tv_photo_weighing, step3.findViewById(R.id.photos_weighing));
        ScheduledJobs.scheduler().cancelAll();
        step3.findViewById(R.id.btn_submit).performClick();
        SignIn.waitUntil(() -> step3.isFinishing());

        JsonObject completed = observed("EXP0001402").data;
        // Completing step 3 updates the same server record instead of adding a new one, so the id
        // is unchanged.
        assertEquals(observed.id, observed("EXP0001402").id);
        assertTrue(completed.get("isFinalSubmit").getAsBoolean());
        assertEquals(10, completed.get("dryWeight").getAsInt());
        assertEquals(Integer.parseInt(text(step3, R.id.tv_validation_number)),
                completed.get("randomNumberDryWeight").getAsInt());
        // The stage-2 local row now has status 1, the same status as the finished stage-1 row in
        // the absent test.
        assertEquals(1, (int) dataManager().getCoobserveData("EXP0001402", 2).blockingGet().getStatus());
        assertImageJobScheduled();
    }

    @Test
    public void savedListKeepsTheDecimalsOfTheGreenWeight() throws Exception {
        MainActivity main = home("9000001413");
        // An unfinished stage-2 record with a green weight of 14.5 kg, held only by the server, so
        // it appears in the saved list.
        sentFromAnotherPhone("9000001413", "EXP0001404", "\"stageNumber\":2,\"multiPicking\":false,"
                + "\"physicallyPresent\":true,\"greenWeight\":14.5,\"yieldUnit\":\"kg\",\"isFinalSubmit\":false");
        main.findViewById(R.id.saved_coobserve).performClick();
        CoobserveListActivity list = Robolectric
                .buildActivity(CoobserveListActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        SignIn.waitUntil(() -> rows.getChildCount() == 1);
        // The list shows the weight with four decimals, 14.5 as "14.5000", and writes the "kg"
        // unit as "Kilogram".
        assertEquals("14.5000 Kilogram", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_green_wt)).getText().toString());
    }

    /** A co-observer of Green District, signed in, on the home screen's Co-observe tab. */
    private static MainActivity home(String mobile) throws Exception {
        // Registers and activates a co-observer with a single role entry, then signs in and waits
        // until the Co-observe tiles exist.
        SignIn.register(backend, mobile, "Meena Devi", "9003", "[{\"level\":\"level3\",\"levelId\":\"3001\"}]");
        backend.setUserStatus(mobile, BackendStandIn.ACTIVE);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, SignIn.signIn(mobile)).setup().get();
        SignIn.waitUntil(() -> main.findViewById(R.id.coobserve_experiment) != null);
        return main;
    }

    /** A co-observation the observer sent earlier from another phone: only the server has it. */
    private static void sentFromAnotherPhone(String mobile, String experimentNumber, String fields) throws Exception {
        // fields is pasted in as member text, so it must be valid JSON members without braces;
        // season and experiment number are added in front of it.
        String json = "{\"sssyID\":\"" + WorkerForms.SEASON + "\",\"experimentNumber\":\"" + experimentNumber
                + "\"," + fields + "}";
        // Sent over OkHttp with the co-observer's own token, bypassing the app, so the phone's
        // database never sees this record.
        Request request = new Request.Builder().url(backend.baseUrl() + "api/v1/cce/cce/icExpDetails")
                .header("token", WorkerForms.token(backend, mobile))
                .post(RequestBody.create(MediaType.parse("application/json"), json)).build();
        // try-with-resources closes the response; the body must contain "status":true, or the
        // record was not accepted.
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            assertTrue(response.body().string().contains("\"status\":true"));
        }
    }

    /** The co-observation the stand-in keeps for this experiment (one per experiment here). */
    private static BackendStandIn.Coobservation observed(String experimentNumber) {
        // Scans every co-observation and returns the first whose experimentNumber matches, failing
        // the test if none does.
        for (BackendStandIn.Coobservation c : backend.coobservations()) {
            if (experimentNumber.equals(c.data.get("experimentNumber").getAsString())) return c;
        }
        throw new AssertionError("the stand-in keeps no co-observation of " + experimentNumber);
    }

    private static DataManager dataManager() {
        return ((CCEApplication) RuntimeEnvironment.getApplication()).getComponent().getDataManager();
    }

    /**
     * The image-upload job must be pending with KEY_IS_FORMS false; getBoolean's default of true
     * makes a missing key fail as well.
     */
    private static void assertImageJobScheduled() {
        JobInfo image = ScheduledJobs.pending(ImageUploadJobService.class);
        assertTrue(image != null && !image.getExtras().getBoolean("KEY_IS_FORMS", true));
    }

    /**
     * Grants fine and coarse location and enables the GPS provider, returning the manager that
     * later calls use to inject positions.
     */
    private static LocationManager locationOn() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager locationManager = (LocationManager) app.getSystemService(Application.LOCATION_SERVICE);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        return locationManager;
    }

    /**
     * Injects one GPS location at 26.85, 80.95 with 5 m accuracy, stamped with the current time,
     * through the shadow LocationManager.
     */
    private static void fix(LocationManager locationManager) {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(26.85);
        fix.setLongitude(80.95);
        fix.setAccuracy(5f);
        fix.setTime(System.currentTimeMillis());
        shadowOf(locationManager).simulateLocation(fix);
        SignIn.waitUntil(() -> true);
    }

    /** Taps the label of the switch's segment at this position. */
    private static void tap(ToggleSwitch toggle, int position) {
        ((ViewGroup) ((ViewGroup) toggle.getChildAt(0)).getChildAt(position)).getChildAt(0).performClick();
        SignIn.waitUntil(() -> true);
    }

    /**
     * Sets the text directly with no key events; the screen sees it as a plain text change.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Waits until the spinner holds at least position+1 items, three for position 2, since the
     * entries load asynchronously.
     */
    private static void select(Spinner spinner, int position) {
        SignIn.waitUntil(() -> spinner.getCount() > position);
        spinner.setSelection(position);
        SignIn.waitUntil(() -> true);
    }

    /** Taps the add-photo label and answers the picker with a picture; waits for its thumbnail. */
    private static void photo(Activity activity, int addId, ViewGroup section) throws Exception {
        // The thumbnail count is read before the pick, so the final wait needs exactly one new
        // thumbnail.
        ViewGroup thumbnails = section.findViewById(R.id.images_container);
        int before = thumbnails.getChildCount();
        activity.findViewById(addId).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        // nanoTime gives each picture its own name, so a second photo on the same screen does not
        // overwrite the first file.
        File picture = new File(activity.getCacheDir(), "weighing" + System.nanoTime() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        SignIn.waitUntil(() -> thumbnails.getChildCount() == before + 1);
    }
}
