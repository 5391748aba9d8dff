/*
 * Receives add-screenshot taps and remove requests carrying the image path.
 */
package com.evrivia.imagine.ccecentral.userInterface.bugreport.newbug;

public interface ScreenshotsCallback {

    void onAddScreenshotClicked();

    void onRemoveScreenshotClicked(String path);
}
