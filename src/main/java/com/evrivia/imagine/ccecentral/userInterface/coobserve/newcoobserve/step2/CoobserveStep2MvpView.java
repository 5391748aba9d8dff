/*
 * Lists the screen actions the step-2 presenter can invoke: showing the experiment number and
 * picking stage, enabling or disabling the dry-weight input and its error, filling the unit and
 * objection-reason lists, showing or hiding the reason and other-reason inputs, showing the
 * validation number, adding or clearing photos in two lists, showing the submit or save button,
 * and finishing. Location actions come from LocationViewActions.
 */
package com.evrivia.imagine.ccecentral.userInterface.coobserve.newcoobserve.step2;

import com.evrivia.imagine.ccecentral.userInterface.base.LocationViewActions;
import com.evrivia.imagine.ccecentral.userInterface.base.MvpView;

import java.util.List;

public interface CoobserveStep2MvpView extends MvpView, LocationViewActions {
    void setExperimentNumber(String experimentNumber);

    void showPickingStage(Integer pickingStage);

    void showDryWeightError();

    void clearDryWeightError();

    void enableDryWeight();

    void disableDryWeight();

    void setWeightUnits(List<String> weightUnits);

    void setDryWeightUnit(String weightUnit);

    void showObjectionReasons();

    void hideObjectionReasons();

    void resetReasonSpinner();

    void showOtherField();

    void hideOtherField();

    void setObjectionReasons(List<String> objectionReasons);

    void setValidationNumber(String generatedNumber);

    void addForm2Photo(String s);

    void addWeighingPhoto(String s);

    void showSubmitButton();

    void showSaveButton();

    void finishActivity();

    void openImagePicker(int spPhotoRequestCode);

    void showDeleteImageDialog(int adapterType, int photoAdapter);

    void clearAllForm8Images();

    void clearAllWeighingImages();
}
