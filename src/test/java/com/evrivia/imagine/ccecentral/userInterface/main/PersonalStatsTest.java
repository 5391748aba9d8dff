/*
 * Checks the personal stats screen reached from MainActivity's drawer. Two forms are saved
 * straight into the app's DataManager: one at step 1 with a field photo, and one completed and
 * pending submission. The stats screen must count both as unsynced, and after the sync button both
 * as synced. The helper form builds each CceFormData, and text reads a TextView by id. The last
 * checks tie the backend's counts to what was saved: two forms and one photo.
 */
package com.evrivia.imagine.ccecentral.userInterface.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.TextView;

import com.evrivia.imagine.ccecentral.CCEApplication;
import com.evrivia.imagine.ccecentral.R;
import com.evrivia.imagine.ccecentral.data.DataManager;
import com.evrivia.imagine.ccecentral.data.database.model.CceFormData;
import com.evrivia.imagine.ccecentral.data.database.model.ImageCoordinates;
import com.evrivia.imagine.ccecentral.userInterface.personalstats.PersonalStatsActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import backend.BackendStandIn;

/** Personal stats from the drawer count the forms not yet sent; "sync now" sends them and their photos. */
@RunWith(RobolectricTestRunner.class)
public class PersonalStatsTest {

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

    /** A form as the form screens save it offline: part 1 with a field photo, or completed and pending submission. */
    private static CceFormData form(String experimentNumber, boolean completed) throws Exception {
        CceFormData form = new CceFormData();
        form.setExperimentNumber(experimentNumber);
        form.setSssyID("09010125");
        form.setLevel(7);
        form.setAddressID("7001");
        form.setLocationLevel3Id("3001");
        form.setCropID("C101");
        form.setKhataNumber("12/A");
        form.setPlotLength(5);
        form.setPlotBreadth(5);
        form.setPlotAreaUnit("1");
        form.setCultivatorName("Mohan Lal");
        form.setDateOfLikelyHarvest("15-10-2025");
        form.setCreatedDate(System.currentTimeMillis());
        form.setCompletedStep(completed ? 6 : 1);
        form.setSubmissionPending(completed);
        if (completed) {
            form.setDateOfSowing("01-06-2025");
            form.setDateOfCutting("10-10-2025");
            form.setSupervisorName("Ram Prasad");
        } else {
            // The photo points at a real 64x48 JPEG in the app's files directory, so there are
            // bytes behind its private path. Only the part-1 form gets a photo, which is why the
            // backend ends with one media entry.
            File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "field.jpg");
            try (FileOutputStream out = new FileOutputStream(file)) {
                Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            ImageCoordinates photo = new ImageCoordinates();
            photo.setPrivatePath(file.getAbsolutePath());
            photo.setLatitude(26.85);
            photo.setLongitude(80.95);
            photo.setTime(System.currentTimeMillis());
            form.addFieldPhoto(photo);
        }
        return form;
    }

    private static String text(PersonalStatsActivity stats, int id) {
        return ((TextView) stats.findViewById(id)).getText().toString();
    }

    @Test
    public void syncNowSendsTheUnsyncedFormsAndPhotos() throws Exception {
        SignIn.register(backend, "9000000901", "Ravi Kumar", "9001",
                "[{\"level\":\"level5\",\"levelId\":\"5001\",\"level4Id\":\"4001\"}]");
        backend.setUserStatus("9000000901", BackendStandIn.ACTIVE);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, SignIn.signIn("9000000901")).setup().get();
        // The forms are saved through the application's own DataManager after sign-in, so they
        // land in the store the app uses. blockingAwait makes each save finish before the drawer
        // item is tapped.
        DataManager dataManager = ((CCEApplication) RuntimeEnvironment.getApplication()).getComponent().getDataManager();
        dataManager.saveCCEForm(form("PS-0001", false)).blockingAwait();
        dataManager.saveCCEForm(form("PS-0002", true)).blockingAwait();

        // An earlier click in the same JVM can leave ButterKnife's shared click flag cleared, so
        // it is set again before the drawer tap.
        SignIn.rearmButterKnifeClicks();
        main.findViewById(R.id.ll_personal_stats).performClick();
        // The drawer tap only records the intent for PersonalStatsActivity. The test builds that
        // activity itself from the recorded intent.
        SignIn.waitUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(PersonalStatsActivity.class.getName(), intent.getComponent().getClassName());
        PersonalStatsActivity stats = Robolectric.buildActivity(PersonalStatsActivity.class, intent).setup().get();
        // The expected counts are 2 unsynced in total, split into 1 part-1 form and 1 completed
        // form, matching the two saves above.
        SignIn.waitUntil(() -> text(stats, R.id.tv_total_form_unsynced).equals("2"));
        assertEquals("1", text(stats, R.id.tv_form_1_unsynced));
        assertEquals("1", text(stats, R.id.tv_completed_form_unsynced));

        // After sync, the success toast must appear and total unsynced must fall from 2 to 0, with
        // each kind moving to its synced count.
        stats.findViewById(R.id.btn_sync_now).performClick();
        SignIn.waitUntil(() -> stats.getString(R.string.sync_success).equals(ShadowToast.getTextOfLatestToast()));
        SignIn.waitUntil(() -> text(stats, R.id.tv_total_form_unsynced).equals("0"));
        assertEquals("1", text(stats, R.id.tv_form_1_synced));
        assertEquals("1", text(stats, R.id.tv_completed_form_synced));
        // Two forms reach the server but only one media entry, the field photo of the part-1 form.
        assertEquals(2, backend.forms().size());
        assertEquals(1, backend.media().size());
    }
}
