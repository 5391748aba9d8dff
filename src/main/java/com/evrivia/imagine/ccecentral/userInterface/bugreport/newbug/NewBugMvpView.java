/*
 * Declares the view operations the presenter drives: showing category choices, clearing the form
 * after a submission, managing the screenshot list and image picker, and reporting current image
 * paths.
 */
package com.evrivia.imagine.ccecentral.userInterface.bugreport.newbug;

import com.evrivia.imagine.ccecentral.userInterface.base.MvpView;

import java.util.List;

public interface NewBugMvpView extends MvpView, ScreenshotsCallback {

    void setCategoryOptions(List<String> categories);

    void notifyBugReportSubmitted();

    void clearSelectedCategory();

    void clearFeedback();

    void clearScreenshots();

    void addImage(String absolutePath);

    void openImagePicker();

    /**
     * May return null; the presenter treats null as zero images and skips deletion.
     */
    List<String> getImagePaths();

    void removeImage(String imagePath);
}
