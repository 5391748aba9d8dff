package com.evrivia.imagine.ccecentral.userInterface.base;

import com.evrivia.imagine.ccecentral.data.database.model.ImageCoordinates;

/**
 * View side of a photo section: the photo list, the picker, the preview and the location dialog.
 */
public interface ImageViewActions {

    void addFieldPhoto(ImageCoordinates imageCoordinates, boolean isDeleteEnabled);

    void disableUploadButton();

    void openImagePicker(int imageType);

    void openImagePreview(String imagePath);

    void showLocationDialog(int messageResId);

    /**
     * Farm position first (0, 0 when unknown), then the device fix, its accuracy in metres and the
     * distance between them (null when it cannot be computed).
     */
    void setLocationData(double formLatitude, double formLongitude, double currentLatitude,
                         double currentLongitude, int accuracy, Integer distance);
}
