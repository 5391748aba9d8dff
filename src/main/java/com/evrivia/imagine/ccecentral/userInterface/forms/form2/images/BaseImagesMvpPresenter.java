package com.evrivia.imagine.ccecentral.userInterface.forms.form2.images;

import android.content.Context;

import com.evrivia.imagine.ccecentral.userInterface.base.LocationPresenter;
import com.evrivia.imagine.ccecentral.userInterface.base.MvpPresenter;
import com.evrivia.imagine.ccecentral.userInterface.photos.ImageCallback;
import com.evrivia.imagine.ccecentral.userInterface.photos.PhotoPickerDialogFragment;

import java.io.File;

/**
 * Presenter side of the photo section shared by the form 2 steps: picking, location checks,
 * preview and delete.
 */
public interface BaseImagesMvpPresenter<V extends BaseImagesMvpView> extends MvpPresenter<V>,
    LocationPresenter, ImageCallback, PhotoPickerDialogFragment.PhotoPickerCallback {

  /**
   * Attaches the view and loads the form whose photos are shown.
   */
  void onAttach(V view, String formId);

  void onAddPhotosClicked(boolean shouldSkipLocationCheck, int type);

  void locationDialogDismissed();

  void onImagePicked(File file, int imageType, Context context);

  void onDeleteImageConfirmed(int type, int position);

  void bindPhotoHeaders();
}
