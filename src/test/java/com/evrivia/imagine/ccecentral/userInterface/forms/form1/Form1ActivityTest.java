package com.evrivia.imagine.ccecentral.userInterface.forms.form1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.widget.Spinner;

import com.evrivia.imagine.ccecentral.CCEApplication;
import com.evrivia.imagine.ccecentral.R;
import com.evrivia.imagine.ccecentral.data.database.model.CceFormData;
import com.evrivia.imagine.ccecentral.userInterface.forms.NewFormPartsActivity;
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

import backend.BackendStandIn;

/**
 * J18: a primary worker opens part 1 of a new form from the hub, fills it, adds a field photo at a
 * GPS fix and submits: the form is saved with a new experiment number and sent as stage 1.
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
        SignIn.register(backend, WORKER, "Ravi Kumar", "9001",
                "[{\"level\":\"level5\",\"levelId\":\"5001\",\"level4Id\":\"4001\"}]");
        backend.setUserStatus(WORKER, BackendStandIn.ACTIVE);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, SignIn.signIn(WORKER)).setup().get();
        SignIn.waitUntil(() -> main.findViewById(R.id.new_form) != null);
        main.findViewById(R.id.new_form).performClick();
        NewFormPartsActivity hub = Robolectric
                .buildActivity(NewFormPartsActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        hub.findViewById(R.id.card_part_1).performClick();
        Intent part1 = shadowOf(hub).getNextStartedActivity();

        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager locationManager = (LocationManager) app.getSystemService(Application.LOCATION_SERVICE);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Form1Activity form = Robolectric.buildActivity(Form1Activity.class, part1).setup().get();
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(26.85);
        fix.setLongitude(80.95);
        fix.setAccuracy(5f);
        fix.setTime(System.currentTimeMillis());
        shadowOf(locationManager).simulateLocation(fix);

        // Levels 3 to 5 are the worker's own; level 6 and then 7 are picked, then the crop.
        select(form.lvl6Spinner, 1);
        select(form.lvl7Spinner, 1);
        select(form.cropSpinner, 1);
        select(form.areaSpinner, 1);
        select(form.plotSelectionMethodSpinner, 1);
        form.etSurveyNo.setText("12/A");
        form.etLandArea.setText("2.5");
        form.etLength.setText("50");
        form.etBreadth.setText("40");
        form.etFarmerName.setText("Mohan Lal");
        form.etFarmerMobile.setText("9876543210");
        form.etLikelyHarvest.setText("15-10-2025");

        // A field photo: the picker's result is a picture file.
        form.btnUploadPictures.performClick();
        ShadowActivity.IntentForResult picker = shadowOf(form).getNextStartedActivityForResult();
        File picture = new File(app.getCacheDir(), "field.jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(form).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        SignIn.waitUntil(() -> form.imagesContainer.getChildCount() == 1);

        form.tvSubmit.performClick();
        SignIn.waitUntil(() -> backend.forms().size() == 1 && form.isFinishing());

        BackendStandIn.Form sent = backend.forms().get(0);
        String experimentNumber = sent.experimentNumber;
        assertTrue(backend.requests("cce/cce/cceStage1").get(0).headers.containsKey("userdetails"));
        assertEquals("12/A", sent.stage1.get("surveyNumber").getAsString());
        CceFormData saved = ((CCEApplication) app).getComponent().getDataManager()
                .getCCEForm(experimentNumber).blockingGet();
        assertEquals(1, saved.getCompletedStep());
        assertEquals(sent.stage1ID, saved.getPhotoPostId());
        assertEquals(1, saved.getFieldPhotos().size());
        assertEquals("Mohan Lal", saved.getCultivatorName());
        assertTrue(ShadowToast.getTextOfLatestToast().contains(experimentNumber));
    }

    private static void select(Spinner spinner, int position) {
        SignIn.waitUntil(() -> spinner.getCount() > position);
        spinner.setSelection(position);
        SignIn.waitUntil(() -> true);
    }
}
