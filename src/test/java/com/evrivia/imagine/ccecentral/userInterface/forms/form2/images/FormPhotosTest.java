package com.evrivia.imagine.ccecentral.userInterface.forms.form2.images;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.evrivia.imagine.ccecentral.R;
import com.evrivia.imagine.ccecentral.userInterface.base.LocationDialogFragment;
import com.evrivia.imagine.ccecentral.userInterface.forms.NewFormPartsActivity;
import com.evrivia.imagine.ccecentral.userInterface.forms.form1.NewForm;
import com.evrivia.imagine.ccecentral.userInterface.forms.form2.field.FieldActivity;
import com.evrivia.imagine.ccecentral.userInterface.imagepreview.ImagePreviewActivity;
import com.evrivia.imagine.ccecentral.userInterface.main.MainActivity;
import com.evrivia.imagine.ccecentral.userInterface.main.SignIn;
import com.evrivia.imagine.ccecentral.userInterface.photos.PhotoPickerDialogFragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import backend.BackendStandIn;

/**
 * In a part-2 step the photo button checks the GPS fix first (its accuracy, then its distance from part 1's
 * field photo) and says what is wrong in the location popup; at a good fix in the field the picker opens, the
 * compressed photo is listed with its date and coordinates, previewed, and deleted after confirmation.
 */
@RunWith(RobolectricTestRunner.class)
public class FormPhotosTest {

    /**
     * Mobile number the worker signs in with; it is used only in the signInWorker call.
     */
    private static final String WORKER = "9000000321";
    /**
     * Fragment tag the field screen uses first for the location popup and then for the photo
     * picker that replaces it; every findFragmentByTag lookup below depends on it.
     */
    private static final String TAG = "BaseImagesActivity";
    /**
     * Shared by every test in the class; it is assigned in startBackend and stopped in
     * stopBackend.
     */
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
    public void photoNeedsAGoodFixNearTheFieldAndIsListedPreviewedAndDeleted() throws Exception {
        // The hub is opened with whatever submitPart1 returns, so part 1 is already submitted when
        // part 2 begins.
        MainActivity main = NewForm.signInWorker(backend, WORKER, "5001", "4001");
        NewFormPartsActivity hub = NewForm.openHub(main, NewForm.submitPart1(main, backend, 1));
        // The row starts the field screen for a result, but Robolectric only records that start,
        // so the test builds FieldActivity itself from the recorded intent.
        hub.findViewById(R.id.row_field).performClick();
        FieldActivity field = Robolectric.buildActivity(FieldActivity.class,
                shadowOf(hub).getNextStartedActivityForResult().intent).setup().get();
        // The experiment number is filled once the screen has loaded its form, and the photo
        // button is tapped only after that.
        SignIn.waitUntil(() -> ((TextView) field.findViewById(R.id.tv_exp_no)).length() > 0);

        // At the field, but the fix is too coarse.
        NewForm.fix(26.85, 80.95, 60f);
        // With accuracy 60 the fix is refused on accuracy, so the popup carries the accuracy
        // message rather than the distance one.
        field.findViewById(R.id.btn_upload_pictures).performClick();
        assertEquals(field.getString(R.string.err_gps_accuracy), locationMessage(field));

        // A good fix, but 1.1 km from where part 1's field photo was taken.
        NewForm.fix(26.86, 80.95, 5f);
        // Retry is on the popup already showing under the tag; the new fix, with accuracy 5, gets
        // past the accuracy check.
        field.getSupportFragmentManager().findFragmentByTag(TAG).getView().findViewById(R.id.btnRetry).performClick();
        // Because accuracy now passes, the distance check is what fails this time, and the popup
        // text changes to say so.
        assertEquals(field.getString(R.string.err_distance_from_part_one), locationMessage(field));

        // Back in the field: Retry opens the picker and the photo is listed.
        NewForm.fix(26.85, 80.95, 5f);
        field.getSupportFragmentManager().findFragmentByTag(TAG).getView().findViewById(R.id.btnRetry).performClick();
        // With both checks passing, the fragment under the tag is swapped from the location popup
        // to the picker; waiting on its type keeps the test from clicking the old popup.
        SignIn.waitUntil(() -> field.getSupportFragmentManager().findFragmentByTag(TAG)
                instanceof PhotoPickerDialogFragment);
        ((PhotoPickerDialogFragment) field.getSupportFragmentManager().findFragmentByTag(TAG)).getDialog()
                .findViewById(R.id.btn_crop_area).performClick();
        // btn_crop_area chooses the list the photo joins, which is why crop.jpg shows up in
        // crop_photos_container.
        NewForm.pickPhoto(field, "crop.jpg");
        ViewGroup photos = field.findViewById(R.id.crop_photos_container);
        SignIn.waitUntil(() -> photos.getChildCount() == 1);
        // The row's coordinates come from the fix in force when the photo was taken, so both 26.85
        // and 80.95 must appear; the text itself is used as the failure message.
        String coordinates = ((TextView) photos.getChildAt(0).findViewById(R.id.tv_coordinates)).getText().toString();
        assertTrue(coordinates, coordinates.contains("26.85") && coordinates.contains("80.95"));
        assertTrue(((TextView) photos.getChildAt(0).findViewById(R.id.tv_date)).length() > 0);

        // Preview.
        photos.getChildAt(0).findViewById(R.id.image).performClick();
        // Tapping the thumbnail starts the preview, and its KEY_IMAGE_PATH extra names a file that
        // must already be on disk.
        Intent preview = shadowOf(field).getNextStartedActivity();
        File copy = new File(preview.getStringExtra("KEY_IMAGE_PATH"));
        assertTrue(copy.exists());
        ImagePreviewActivity previewed = Robolectric.buildActivity(ImagePreviewActivity.class, preview).setup().get();
        // The preview loads the image asynchronously, so the drawable is polled for.
        SignIn.waitUntil(() -> ((ImageView) previewed.findViewById(R.id.image)).getDrawable() != null);

        // Delete, once confirmed.
        photos.getChildAt(0).findViewById(R.id.btn_delete).performClick();
        // Delete asks for confirmation first, and the row stays until the positive button is
        // pressed.
        SignIn.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        SignIn.waitUntil(() -> photos.getChildCount() == 0);
        // Removing the row also removes the file the preview was given.
        assertFalse(copy.exists());
    }

    /** The location popup's message, once the popup is up. */
    private static String locationMessage(FieldActivity field) {
        // The fragment can be attached before its view exists, so the wait covers both its type
        // and its view.
        SignIn.waitUntil(() -> field.getSupportFragmentManager().findFragmentByTag(TAG) instanceof LocationDialogFragment
                && field.getSupportFragmentManager().findFragmentByTag(TAG).getView() != null);
        LocationDialogFragment dialog = (LocationDialogFragment) field.getSupportFragmentManager().findFragmentByTag(TAG);
        assertNotNull(dialog.getView());
        // tv_closer holds the reason the fix was refused.
        return ((TextView) dialog.getView().findViewById(R.id.tv_closer)).getText().toString();
    }
}
