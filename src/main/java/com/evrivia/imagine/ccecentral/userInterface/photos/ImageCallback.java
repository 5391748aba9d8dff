/*
 * Callback a photo row uses to report a tap on its image and a delete request, with one delete
 * method per image type.
 */
package com.evrivia.imagine.ccecentral.userInterface.photos;

import com.evrivia.imagine.ccecentral.data.database.model.ImageCoordinates;

public interface ImageCallback {
    void onImageClicked(ImageCoordinates imageCoordinates);

    void onFieldImageDeleteClicked(int position);

    void onCropImageDeleteClicked(int position);

    void onWeighingImageDeleteClicked(int position);

    void onForm8ImageDeleteClicked(int position);
}
