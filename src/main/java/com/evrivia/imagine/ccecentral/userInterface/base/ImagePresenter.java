package com.evrivia.imagine.ccecentral.userInterface.base;

import android.content.Context;

import java.io.File;

/**
 * Presenter side of a photo section: adding, picking and deleting photos, and the location dialog
 * shown when the GPS fix is not good enough.
 */
public interface ImagePresenter {

    void onAddPhotosClicked(boolean isWeighing, int stageNo);

    void locationDialogDismissed();

    void onImagePicked(File file, int stageNumber, Context applicationContext);

    void onDeleteImageConfirmed(int imageType, int imagePosition);
}
