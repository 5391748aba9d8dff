/*
 * Declares the two user actions the seeds screen hands to its presenter, on top of the
 * image-upload presenter contract: saving the entered values and reacting to a crop variety pick.
 */
package com.evrivia.imagine.ccecentral.userInterface.forms.form2.seeds;

import com.evrivia.imagine.ccecentral.userInterface.forms.form2.images.BaseImagesMvpPresenter;

public interface SeedsMvpPresenter<V extends SeedsMvpView> extends BaseImagesMvpPresenter<V> {

    /**
     * deviceIMEI may be null when the view has not received a device number.
     */
    void onSaveClicked(String cultivationSystem, String cropVariety,
                       String seedVarietyName, String seedsSource, String deviceIMEI);

    void onCropVarietySelected(String value);
}
