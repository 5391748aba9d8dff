package com.evrivia.imagine.ccecentral.userInterface.forms.form1;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.Spinner;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.evrivia.imagine.ccecentral.R;
import com.evrivia.imagine.ccecentral.userInterface.forms.NewFormPartsActivity;
import com.evrivia.imagine.ccecentral.userInterface.main.MainActivity;
import com.evrivia.imagine.ccecentral.userInterface.main.SignIn;
import com.evrivia.imagine.ccecentral.userInterface.photos.PhotoPickerDialogFragment;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import backend.BackendStandIn;

/**
 * Test support for the form screens: a primary worker signed in, the device's GPS fixes (fed through Robolectric's
 * LocationManager to the fused-location stand-in), photos picked, and part 1 of a new form filled from the hub.
 */
public final class NewForm {

    private NewForm() {
    }

    /** Registers an active primary worker of a circle (in its tehsil) and signs in; returns the home screen. */
    public static MainActivity signInWorker(BackendStandIn backend, String worker, String circle, String tehsil)
            throws Exception {
        SignIn.register(backend, worker, "Ravi Kumar", "9001", "[{\"level\":\"level5\",\"levelId\":\"" + circle
                + "\",\"level4Id\":\"" + tehsil + "\"}]");
        backend.setUserStatus(worker, BackendStandIn.ACTIVE);
        return Robolectric.buildActivity(MainActivity.class, SignIn.signIn(worker)).setup().get();
    }

    /** Forms tab → new form → hub → part 1 card, with location granted and on; returns the part-1 screen. */
    public static Form1Activity openPart1(MainActivity main) {
        SignIn.waitUntil(() -> main.findViewById(R.id.new_form) != null);
        main.findViewById(R.id.new_form).performClick();
        NewFormPartsActivity hub = Robolectric
                .buildActivity(NewFormPartsActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        hub.findViewById(R.id.card_part_1).performClick();
        Intent part1 = shadowOf(hub).getNextStartedActivity();
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf(locationManager()).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        return Robolectric.buildActivity(Form1Activity.class, part1).setup().get();
    }

    /** The device's GPS reports a fix. */
    public static void fix(double latitude, double longitude, float accuracy) {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        fix.setAccuracy(accuracy);
        fix.setTime(System.currentTimeMillis());
        // The fused client takes at most one fix every 2 s (of the device's clock).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf(locationManager()).simulateLocation(fix);
        SignIn.waitUntil(() -> true);
    }

    /** Fills part 1 (the first village, the crop at that place of the list) at a fix in the field with one field photo. */
    public static void fillPart1(Form1Activity form, int crop) throws Exception {
        fix(26.85, 80.95, 5f);
        // Levels 3 to 5 are the worker's own; level 6 and then 7 are picked (a village worker's are
        // fixed), then the crop.
        if (form.lvl7SpinnerContainer.getVisibility() == View.VISIBLE) {
            select(form.lvl6Spinner, 1);
            select(form.lvl7Spinner, 1);
        }
        select(form.cropSpinner, crop);
        select(form.areaSpinner, 1);
        select(form.plotSelectionMethodSpinner, 1);
        form.etSurveyNo.setText("12/A");
        form.etLandArea.setText("2.5");
        form.etLength.setText("50");
        form.etBreadth.setText("40");
        form.etFarmerName.setText("Mohan Lal");
        form.etFarmerMobile.setText("9876543210");
        form.etLikelyHarvest.setText("15-10-2025");
        form.btnUploadPictures.performClick();
        pickPhoto(form, "field.jpg");
        SignIn.waitUntil(() -> form.imagesContainer.getChildCount() == 1);
    }

    /** Fills and submits part 1; returns the experiment number the stand-in kept. */
    public static String submitPart1(MainActivity main, BackendStandIn backend, int crop) throws Exception {
        Form1Activity form = openPart1(main);
        fillPart1(form, crop);
        form.tvSubmit.performClick();
        SignIn.waitUntil(() -> backend.forms().size() == 1 && form.isFinishing());
        return backend.forms().get(0).experimentNumber;
    }

    /** A saved form's "next" opens its hub; returns it once the form has loaded. */
    public static NewFormPartsActivity openHub(MainActivity main, String experimentNumber) {
        NewFormPartsActivity.start(main, experimentNumber);
        NewFormPartsActivity hub = Robolectric
                .buildActivity(NewFormPartsActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        SignIn.waitUntil(() -> hub.findViewById(R.id.layout_part_2_rows).getVisibility() == View.VISIBLE);
        return hub;
    }

    /** In a part-2 step: add photos, the picker dialog's button (when the location checks pass), the picture. */
    public static void addPhoto(FragmentActivity step, int button, String name) throws Exception {
        step.findViewById(R.id.btn_upload_pictures).performClick();
        SignIn.waitUntil(() -> step.getSupportFragmentManager().findFragmentByTag("BaseImagesActivity")
                instanceof PhotoPickerDialogFragment);
        ((DialogFragment) step.getSupportFragmentManager().findFragmentByTag("BaseImagesActivity")).getDialog()
                .findViewById(button).performClick();
        pickPhoto(step, name);
    }

    /** Answers the photo picker the activity started with a freshly taken picture. */
    public static void pickPhoto(Activity activity, String name) throws Exception {
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
    }

    /** Picks an item of a spinner once its options have loaded. */
    public static void select(Spinner spinner, int position) {
        SignIn.waitUntil(() -> spinner.getCount() > position);
        spinner.setSelection(position);
        SignIn.waitUntil(() -> true);
    }

    private static LocationManager locationManager() {
        return (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Application.LOCATION_SERVICE);
    }
}
