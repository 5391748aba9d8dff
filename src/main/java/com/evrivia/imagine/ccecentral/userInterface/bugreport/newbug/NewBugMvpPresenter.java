/*
 * Declares what the new bug screen's presenter handles: attaching with a referrer, a picked image,
 * submitting a report, category selection, and the screenshot add and remove callbacks.
 */
package com.evrivia.imagine.ccecentral.userInterface.bugreport.newbug;

import com.evrivia.imagine.ccecentral.userInterface.base.MvpPresenter;

import java.io.File;
import java.util.List;

public interface NewBugMvpPresenter<V extends NewBugMvpView> extends MvpPresenter<V>, ScreenshotsCallback {

    @Deprecated
    void onAttach(V mvpView);

    void onAttach(V mvpView, String referrer);

    void onImagePicked(File imageFile);

    void onSubmitClicked(String category, String feedback, List<String> imagePaths);

    void onCategorySelected(int position);
}
