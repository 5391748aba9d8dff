/*
 * Walks one form from a sent part 1 through every part-2 step and part 3 to its submission,
 * against a BackendStandIn server shared by the class. The hub field holds the
 * NewFormPartsActivity under test, and opened holds the step the hub last started for result. The
 * open helper launches a step from a hub row. The done helper waits for the backend to keep that
 * part, hands RESULT_OK back to the hub and waits for the row's tick, so each open must be
 * followed by its done. Most steps first show that a save missing a required value is refused with
 * its message, then save in full and check one kept field.
 */
package com.evrivia.imagine.ccecentral.userInterface.forms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.evrivia.imagine.ccecentral.CCEApplication;
import com.evrivia.imagine.ccecentral.R;
import com.evrivia.imagine.ccecentral.data.DataManager;
import com.evrivia.imagine.ccecentral.job.ImageUploadJobService;
import com.evrivia.imagine.ccecentral.job.ScheduledJobs;
import com.evrivia.imagine.ccecentral.job.SyncCCEFormsStatsService;
import com.evrivia.imagine.ccecentral.userInterface.forms.form1.NewForm;
import com.evrivia.imagine.ccecentral.userInterface.forms.form2.approval.ApprovalActivity;
import com.evrivia.imagine.ccecentral.userInterface.forms.form2.field.FieldActivity;
import com.evrivia.imagine.ccecentral.userInterface.forms.form2.harvest.HarvestActivity;
import com.evrivia.imagine.ccecentral.userInterface.forms.form2.seeds.SeedsActivity;
import com.evrivia.imagine.ccecentral.userInterface.forms.form2.weighing.WeighingActivity;
import com.evrivia.imagine.ccecentral.userInterface.main.MainActivity;
import com.evrivia.imagine.ccecentral.userInterface.main.SignIn;
import com.evrivia.imagine.ccecentral.utils.FormUtils;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendStandIn;

/**
 * A form with part 1 sent is opened in the hub and walked through the part-2 steps (field, seeds,
 * weighing, harvest, approval), each checked, kept by the backend and ticked in the hub; its picking was dried away
 * from the field (a crop without a fixed driage), so part 3 takes the dry weight before the form is submitted.
 */
@RunWith(RobolectricTestRunner.class)
public class NewFormPartsActivityTest {

    private static final String WORKER = "9000000311";
    private static BackendStandIn backend;

    /**
     * Set once per test and read by open, done and visible; all the hub-side lookups go through
     * it.
     */
    private NewFormPartsActivity hub;
    /**
     * Written by open and read by done to return the result to the hub, so calls to the two must
     * alternate.
     */
    private ShadowActivity.IntentForResult opened;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = new BackendStandIn();
        backend.start(0);
        // The property is set before any activity is built, so the app sends its requests to this
        // backend.
        System.setProperty("cce.baseUrl", backend.baseUrl());
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @Test
    public void formIsWalkedThroughPart2AndSubmitted() throws Exception {
        // Crop position 2 is picked in part 1; submitPart1 waits until the backend holds exactly
        // one form, so forms().get(0) below is this form.
        MainActivity main = NewForm.signInWorker(backend, WORKER, "5004", "4003");
        String experimentNumber = NewForm.submitPart1(main, backend, 2);
        // kept is read again after every step: the waits and assertions below see parts and stage2
        // fill in on this same object.
        BackendStandIn.Form kept = backend.forms().get(0);
        hub = NewForm.openHub(main, experimentNumber);
        // Only part 1 is ticked when the hub opens; the field row is not yet done.
        assertTrue(visible(R.id.iv_tick_part_1));
        assertFalse(visible(R.id.iv_tick_field));
        // Drains the intents the hub started while loading, so the next
        // getNextStartedActivityForResult sees only what the following click starts.
        while (shadowOf(hub).getNextStartedActivityForResult() != null) {
            // the screens started before
        }
        // Weighing is tapped before seeds has been saved; a null started intent shows that the row
        // did nothing.
        hub.findViewById(R.id.row_weighing).performClick();
        assertNull("weighing is locked until seeds are done", shadowOf(hub).getNextStartedActivityForResult());

        // Field: without the CCE area the save is refused.
        FieldActivity field = open(R.id.row_field, FieldActivity.class);
        // The square shape asks only for side 1; the value it is kept as is checked after the
        // save.
        field.findViewById(R.id.image_square).performClick();
        text(field, R.id.et_side_1, "5");
        text(field, R.id.et_sowing_date, "01-07-2025");
        // message clicks Save and returns the toast; the CCE area is still empty, so the refusal
        // names it.
        assertEquals(field.getString(R.string.missing_value, "CCE plot area"), message(field, R.id.btn_save));
        text(field, R.id.et_cce_area, "25");
        NewForm.addPhoto(field, R.id.btn_crop_area, "crop.jpg");
        // The save waits until the photo's thumbnail is in the container, so the photo is part of
        // what gets saved.
        SignIn.waitUntil(() -> ((ViewGroup) field.findViewById(R.id.crop_photos_container)).getChildCount() == 1);
        field.findViewById(R.id.btn_save).performClick();
        // The backend keys steps in kept.parts as field 1, seeds 2, weighing 3, harvest 4 and
        // approval 5; part 3's dry weight later lands under 3 again.
        done(field, kept, 1, R.id.iv_tick_field);
        assertEquals("01", kept.parts.get(1).get("cceAreaShape").getAsString());

        // Seeds: the cultivation system left at its placeholder is refused.
        SeedsActivity seeds = open(R.id.row_area, SeedsActivity.class);
        // The cultivation-system spinner is still at position 0, and Save is refused with
        // missing_cultivation_system.
        assertEquals(seeds.getString(R.string.missing_cultivation_system), message(seeds, R.id.btn_save));
        // spinner finds the Spinner inside its container layout; position 2 is a real option, so
        // this save passes.
        NewForm.select(spinner(seeds, R.id.spinner_cultivation_system), 2);
        text(seeds, R.id.et_seed_variety_name, "Sona Masuri");
        seeds.findViewById(R.id.btn_save).performClick();
        done(seeds, kept, 2, R.id.iv_tick_area);
        assertEquals("Sona Masuri", kept.parts.get(2).get("seedName").getAsString());

        // Weighing: one card for the single picking, dried away from the field; the wet weight is required.
        WeighingActivity weighing = open(R.id.row_weighing, WeighingActivity.class);
        // The card is inflated asynchronously, so its fields are looked up only after it appears.
        SignIn.waitUntil(() -> ((ViewGroup) weighing.findViewById(R.id.cards_container)).getChildCount() == 1);
        // Segment 1 is the dried-away-from-the-field choice named in the class comment; it is why
        // part 3 later asks for the dry weight.
        toggle(weighing, R.id.dried_harvested, 1);
        text(weighing, R.id.et_dry_weight_date, "02-10-2025");
        // With the wet weight empty, Save is refused before any confirmation dialog appears.
        assertEquals(weighing.getString(R.string.missing_green_weight), message(weighing, R.id.btn_save));
        text(weighing, R.id.et_wet_weight, "12.5");
        text(weighing, R.id.et_validation_number, "4321");
        text(weighing, R.id.et_agent_name, "Suresh Patel");
        text(weighing, R.id.et_agent_phone, "9812345670");
        NewForm.addPhoto(weighing, R.id.btn_weighing_operation, "weighing.jpg");
        SignIn.waitUntil(() -> ((ViewGroup) weighing.findViewById(R.id.weighing_photos_container)).getChildCount() == 1);
        // A save refused for the missing yield, then confirmed again, keeps the picking once.
        ShadowToast.reset();
        weighing.findViewById(R.id.btn_save).performClick();
        // This refusal comes only after the confirmation dialog, unlike the earlier ones, so the
        // dialog is answered before the toast is read.
        confirm();
        SignIn.waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(weighing.getString(R.string.missing_avg_yield), ShadowToast.getTextOfLatestToast());
        text(weighing, R.id.et_avg_yield, "40");
        // The second save must not add a picking twice; the size of 1 asserted below shows that
        // the refused save kept no duplicate.
        weighing.findViewById(R.id.btn_save).performClick();
        confirm();
        // Weighing is kept under key 3.
        done(weighing, kept, 3, R.id.iv_tick_weighing);
        assertEquals(1, kept.parts.get(3).getAsJsonArray("picking").size());
        assertEquals(12.5, kept.parts.get(3).getAsJsonArray("picking").get(0).getAsJsonObject()
                .get("greenWeight").getAsDouble(), 0.001);

        // Harvest: the seeds used are required.
        HarvestActivity harvest = open(R.id.row_harvest, HarvestActivity.class);
        // Harvest refuses a save while seeds used is empty.
        assertEquals(harvest.getString(R.string.missing_seeds_used), message(harvest, R.id.btn_save));
        text(harvest, R.id.et_seeds_used, "20");
        text(harvest, R.id.et_manure_quantity, "100");
        text(harvest, R.id.et_chemical_fertilizer_used, "50");
        text(harvest, R.id.et_harvest_date, "01-10-2025");
        text(harvest, R.id.et_damage, "5");
        NewForm.addPhoto(harvest, R.id.btn_form_8, "form8.jpg");
        SignIn.waitUntil(() -> ((ViewGroup) harvest.findViewById(R.id.form8_photos_container)).getChildCount() == 1);
        harvest.findViewById(R.id.btn_save).performClick();
        done(harvest, kept, 4, R.id.iv_tick_harvest);
        // The damage typed as 5 is kept as pestDamage.
        assertEquals(5, kept.parts.get(4).get("pestDamage").getAsDouble(), 0.001);

        // Approval: the supervisor's name is required; saving it completes part 2.
        ApprovalActivity approval = open(R.id.row_approval, ApprovalActivity.class);
        // Approval refuses a save until the supervisor's name is filled in.
        assertEquals(approval.getString(R.string.missing_supervisor_name), message(approval, R.id.btn_save));
        text(approval, R.id.et_supervisor_name, "Meena Devi");
        text(approval, R.id.et_supervisor_phone, "9812345678");
        text(approval, R.id.et_supervisor_designation, "Patwari");
        approval.findViewById(R.id.btn_save).performClick();
        // Approval is the last part-2 step; once it is kept, the hub shows the part-2 tick and the
        // part 3 card.
        done(approval, kept, 5, R.id.iv_tick_approval);
        assertEquals("Meena Devi", kept.parts.get(5).get("supervisorName").getAsString());

        // Part 3: the dry weight of the picking dried elsewhere comes first, under part 3's title; then Submit.
        SignIn.waitUntil(() -> visible(R.id.iv_tick_part_2) && visible(R.id.card_part_3));
        // Submit stays hidden until part 3 is done.
        assertFalse(visible(R.id.btn_submit));
        // Part 3 reuses WeighingActivity; it is told apart by its form_3 title.
        WeighingActivity part3 = open(R.id.card_part_3, WeighingActivity.class);
        assertEquals(part3.getString(R.string.form_3), part3.getSupportActionBar().getTitle().toString());
        SignIn.waitUntil(() -> ((ViewGroup) part3.findViewById(R.id.cards_container)).getChildCount() == 1);
        text(part3, R.id.et_dry_weight, "10");
        text(part3, R.id.et_validation_number_other_places, "8765");
        text(part3, R.id.et_agent_name_other_places, "Kiran Rao");
        text(part3, R.id.et_agent_phone_other_places, "9812345671");
        NewForm.addPhoto(part3, R.id.btn_weighing_operation, "dried.jpg");
        // Two photos are awaited: the one added during weighing and the one just added for the
        // dried picking.
        SignIn.waitUntil(() -> ((ViewGroup) part3.findViewById(R.id.weighing_photos_container)).getChildCount() == 2);
        part3.findViewById(R.id.btn_save).performClick();
        confirm();
        // Key 3 is already present from weighing, so here done in effect waits only for the step
        // to finish; the check below shows that the same picking now carries the dry weight.
        done(part3, kept, 3, R.id.iv_tick_part_3);
        assertEquals(10, kept.parts.get(3).getAsJsonArray("picking").get(0).getAsJsonObject()
                .get("dryWeight").getAsDouble(), 0.001);
        // Submit appears only after part 3 has been ticked.
        SignIn.waitUntil(() -> visible(R.id.btn_submit));

        // Submit: statistics kept and their job scheduled, stage 2 sent, the form submitted, images queued.
        ScheduledJobs.scheduler().cancelAll();
        // The scheduler was emptied just before, so the pending upload job and the stats job run
        // below come from this submit.
        hub.findViewById(R.id.btn_submit).performClick();
        // stage2 is filled once the backend receives the part-2 payload, and the hub finishes
        // after the submit completes.
        SignIn.waitUntil(() -> kept.stage2 != null && hub.isFinishing());
        assertEquals("Meena Devi", kept.stage2.get("supervisorName").getAsString());
        DataManager dataManager = ((CCEApplication) RuntimeEnvironment.getApplication()).getComponent().getDataManager();
        // The record on the device is marked submitted as well, not only the one on the backend.
        assertEquals("submitted", dataManager.getCCEForm(experimentNumber).blockingGet().getStatus());
        assertNotNull(ScheduledJobs.pending(ImageUploadJobService.class));
        // The stats job is run by hand; the record it sends carries this form's stage-1 id as
        // surveyID.
        ScheduledJobs.run(SyncCCEFormsStatsService.class);
        assertEquals(kept.stage1ID, backend.formStats().get(0).surveyID);
        assertEquals(7, backend.formStats().get(0).notificationNumber);
    }

    /**
     * Clicks a hub row and builds the step the hub started for result; every step is expected to
     * use request code 5.
     */
    private <T extends Activity> T open(int row, Class<T> screen) {
        hub.findViewById(row).performClick();
        opened = shadowOf(hub).getNextStartedActivityForResult();
        assertEquals(5, opened.requestCode);
        T activity = Robolectric.buildActivity(screen, opened.intent).setup().get();
        // The experiment number showing is the sign that the form has loaded into the step, so the
        // fields can be filled safely after it.
        SignIn.waitUntil(() -> ((TextView) activity.findViewById(R.id.tv_exp_no)).length() > 0);
        return activity;
    }

    /** The step is kept by the stand-in, returns RESULT_OK and the hub ticks it. */
    private void done(Activity step, BackendStandIn.Form kept, int part, int tick) {
        // Both conditions are awaited: the part can be kept before the step finishes, and the
        // result code is read only once the step has finished.
        SignIn.waitUntil(() -> kept.parts.containsKey(part) && step.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(step).getResultCode());
        // Robolectric does not deliver results between activities built by hand, so the hub's
        // result handling is driven here with RESULT_OK.
        shadowOf(hub).receiveResult(opened.intent, Activity.RESULT_OK, null);
        SignIn.waitUntil(() -> visible(tick));
    }

    /** OK in the confirmation dialog that shows the picking as it will be saved. */
    private static void confirm() {
        // The dialog appears asynchronously after Save, so OK is pressed only once the latest
        // dialog is an AlertDialog that is showing.
        SignIn.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** Taps a segment of a toggle switch. */
    private static void toggle(Activity activity, int id, int position) {
        // Takes the switch's first child to hold one view per segment, each with its clickable
        // view as its own first child; positions count from 0.
        ViewGroup segments = (ViewGroup) ((ViewGroup) activity.findViewById(id)).getChildAt(0);
        ((ViewGroup) segments.getChildAt(position)).getChildAt(0).performClick();
    }

    /** Clicks the button and returns the message it shows. */
    private static String message(Activity activity, int button) {
        // The reset stops an older toast from satisfying the wait, so the text returned belongs to
        // this click.
        ShadowToast.reset();
        activity.findViewById(button).performClick();
        SignIn.waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    private static Spinner spinner(Activity activity, int container) {
        return FormUtils.findSpinner(activity.findViewById(container));
    }

    private boolean visible(int id) {
        return hub.findViewById(id).getVisibility() == View.VISIBLE;
    }

    private static void text(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }
}
