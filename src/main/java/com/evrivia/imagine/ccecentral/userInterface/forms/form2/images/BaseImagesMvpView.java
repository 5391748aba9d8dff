package com.evrivia.imagine.ccecentral.userInterface.forms.form2.images;

import com.evrivia.imagine.ccecentral.data.database.model.ImageCoordinates;
import com.evrivia.imagine.ccecentral.userInterface.base.LocationViewActions;
import com.evrivia.imagine.ccecentral.userInterface.base.MvpView;

/**
 * View side of the photo section shared by the form 2 steps. Image types are 1 field, 2 crop,
 * 3 weighing and 4 form8, as in PhotoPickerDialogFragment.
 */
public interface BaseImagesMvpView extends MvpView, LocationViewActions {

  void addFieldPhoto(ImageCoordinates imageCoordinates, boolean isDeleteEnabled);

  void addCropPhoto(ImageCoordinates imageCoordinates, boolean isDeleteEnabled);

  void addWeighingPhoto(ImageCoordinates imageCoordinates, boolean isDeleteEnabled);

  void addForm8Photo(ImageCoordinates imageCoordinates, boolean isDeleteEnabled);

  void removeFieldImages();

  void removeCropImages();

  void removeWeighingImages();

  void removeForm8Images();

  void disableUploadButton();

  void scrollToBottom();

  void openImagePicker(int imageType);

  void openImagePreview(String imagePath);

  void showPhotoDeleteConfirmationDialog(int imageType, int position);

  void showLocationDialog(int messageResId);

  /**
   * Farm position first (0, 0 when unknown), then the device fix, its accuracy in metres and the
   * distance between them (null when it cannot be computed).
   */
  void setLocationData(double formLatitude, double formLongitude, double currentLatitude,
      double currentLongitude, int accuracy, Integer distance);

  void showPhotoPickerDialogAndDismissLocationDialog(boolean shouldSkipLocationCheck, int imageType);

  void finishActivityWithoutResult();
}
