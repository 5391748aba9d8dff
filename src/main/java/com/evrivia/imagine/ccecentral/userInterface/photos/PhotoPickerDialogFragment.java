/*
 * Shows a small dialog in which the user picks which kind of photo to take: field, crop area,
 * weighing operation or form 8. newInstance stores the form-8 button label, the weighing skip flag
 * and the image type in the arguments. onCreateView reads them back, sets the label and disables
 * buttons according to the type. Each choice button calls the optional PhotoPickerCallback and
 * then dismisses; the close button only dismisses.
 */
package com.evrivia.imagine.ccecentral.userInterface.photos;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.evrivia.imagine.ccecentral.R;

public class PhotoPickerDialogFragment extends DialogFragment {

    /**
     * Image type codes; ImageViewHolder switches on the same values to pick a delete callback.
     */
    public static final int IMAGE_TYPE_FIELD = 1;
    public static final int IMAGE_TYPE_CROP = 2;
    public static final int IMAGE_TYPE_WEIGHING = 3;
    public static final int IMAGE_TYPE_FORM_8 = 4;

    private static final String YIELD_IMAGE_TEXT = "YIELD_IMAGE_TEXT";
    private static final String IMAGE_TYPE = "IMAGE_TYPE";

    /**
     * Implemented by the caller that opens the dialog; the weighing choice also receives the skip
     * flag from the arguments.
     */
    public interface PhotoPickerCallback {
        void onFieldAreaSelected();

        void onCropAreaSelected();

        void onWeighingOperationSelected(boolean skipLocationCheck);

        void onForm8Selected();
    }

    @BindView(R.id.btn_field)
    Button btnField;

    @BindView(R.id.btn_crop_area)
    Button btnCropArea;

    @BindView(R.id.btn_weighing_operation)
    Button btnWeighingOperation;

    @BindView(R.id.btn_form_8)
    Button btnForm8;

    /**
     * Set through setPhotoPickerCallback and not kept in the arguments, so a dialog recreated by
     * the system has no callback and its buttons only dismiss.
     */
    private PhotoPickerCallback photoPickerCallback;
    private Unbinder unbinder;
    /**
     * Static: it holds the type from the latest newInstance call. The type is also stored in the
     * arguments, and each instance's onCreateView reloads it from there before reading it.
     */
    private static int ImageType;

    /**
     * Arguments outlive the fragment instance across recreation, which is why the values go into
     * the Bundle and not into fields; the no-title style is set before the dialog is shown.
     */
    public static PhotoPickerDialogFragment newInstance(String yieldImageText, boolean skipWeighingLocationCheck, int imageType) {
        PhotoPickerDialogFragment fragment = new PhotoPickerDialogFragment();
        Bundle args = new Bundle();
        args.putString(YIELD_IMAGE_TEXT, yieldImageText);
        args.putBoolean(SKIP_WEIGHING_LOCATION_CHECK, skipWeighingLocationCheck);
        args.putInt(IMAGE_TYPE, imageType);
        ImageType = imageType;
        fragment.setArguments(args);
        fragment.setStyle(STYLE_NO_TITLE, R.style.Theme_AppCompat_Dialog_MinWidth);
        return fragment;
    }

    /**
     * Used in newInstance above; as a compile-time constant it can be declared after that method.
     */
    private static final String SKIP_WEIGHING_LOCATION_CHECK = "SKIP_WEIGHING_LOCATION_CHECK";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_photo_picker, container, false);
        unbinder = ButterKnife.bind(this, view);
        // With no arguments, the label stays as in the layout and the type from the last
        // newInstance call is used.
        if (getArguments() != null) {
            this.btnForm8.setText(getArguments().getString(YIELD_IMAGE_TEXT));
            ImageType = getArguments().getInt(IMAGE_TYPE, 0);
        }
        // Each recognised type disables three of the four choice buttons; type 0 or any other
        // value leaves all four enabled, and the close button is never touched here.
        if (ImageType == IMAGE_TYPE_FIELD) {
            this.btnField.setEnabled(false);
            this.btnWeighingOperation.setEnabled(false);
            this.btnForm8.setEnabled(false);
        } else if (ImageType == IMAGE_TYPE_CROP) {
            this.btnField.setEnabled(false);
            this.btnWeighingOperation.setEnabled(false);
            this.btnForm8.setEnabled(false);
        } else if (ImageType == IMAGE_TYPE_WEIGHING) {
            this.btnField.setEnabled(false);
            this.btnCropArea.setEnabled(false);
            this.btnForm8.setEnabled(false);
        } else if (ImageType == IMAGE_TYPE_FORM_8) {
            this.btnField.setEnabled(false);
            this.btnCropArea.setEnabled(false);
            this.btnWeighingOperation.setEnabled(false);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Guards the case where binding never happened.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    public void setPhotoPickerCallback(PhotoPickerCallback photoPickerCallback) {
        this.photoPickerCallback = photoPickerCallback;
    }

    @OnClick(R.id.btn_field)
    public void onBtnFieldClicked() {
        if (this.photoPickerCallback != null) {
            this.photoPickerCallback.onFieldAreaSelected();
        }
        dismiss();
    }

    @OnClick(R.id.btn_crop_area)
    public void onBtnCropAreaClicked() {
        if (this.photoPickerCallback != null) {
            this.photoPickerCallback.onCropAreaSelected();
        }
        dismiss();
    }

    @OnClick(R.id.btn_weighing_operation)
    public void onBtnWeighingOperationClicked() {
        if (this.photoPickerCallback != null) {
            // Missing arguments mean no skip, so the location check stays on.
            boolean skipLocationCheck = getArguments() != null && getArguments().getBoolean(SKIP_WEIGHING_LOCATION_CHECK);
            this.photoPickerCallback.onWeighingOperationSelected(skipLocationCheck);
        }
        dismiss();
    }

    @OnClick(R.id.btn_form_8)
    public void onBtnForm8Clicked() {
        if (this.photoPickerCallback != null) {
            this.photoPickerCallback.onForm8Selected();
        }
        dismiss();
    }

    @OnClick(R.id.btn_close)
    public void onBtnCloseClicked() {
        dismiss();
    }
}
