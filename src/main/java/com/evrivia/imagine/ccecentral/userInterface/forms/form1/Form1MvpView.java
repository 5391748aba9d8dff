/*
 * Lists what a form 1 presenter can tell its screen to do. It fills the location levels 2 to 7 and
 * the crop, picking and plot-selection options. It shapes the plot length, breadth and area inputs
 * by a LandConfig. It shows, hides or fills the farmer, co-observer and pilot-study sections,
 * reports field errors and finishes the screen. Many fields have both set and freeze calls, and
 * most sections have matching show and hide calls, so visibility is decided by the caller.
 * Location and image actions come from LocationViewActions and ImageViewActions.
 */
package com.evrivia.imagine.ccecentral.userInterface.forms.form1;

import com.evrivia.imagine.ccecentral.data.network.model.LandConfig;
import com.evrivia.imagine.ccecentral.userInterface.base.ImageViewActions;
import com.evrivia.imagine.ccecentral.userInterface.base.LocationViewActions;
import com.evrivia.imagine.ccecentral.userInterface.base.MvpView;
import com.evrivia.imagine.ccecentral.userInterface.photos.ImageCallback;

import java.util.ArrayList;
import java.util.List;

public interface Form1MvpView extends MvpView, LocationViewActions, ImageViewActions, ImageCallback {

    void setExperimentNumber(final String experimentNumber);

    void setKhasraError(String error);

    void setCrop(String crop);

    void setCrops(List<String> crops);

    void setCceFor(int position);

    void setYear(String year);

    void setSeason(String season);

    void showNoCropsDialog();

    /**
     * Whether the farmer mobile is mandatory is passed apart from the LandConfig rather than read
     * from it.
     */
    void mandateFieldsByConfig(LandConfig landConfig, boolean isFarmerMobileMandatory);

    void applyInputTypesByConfig(LandConfig landConfig);

    void hideFieldsByConfig(LandConfig landConfig);

    /**
     * There is one hide call per level from 7 down to 4. Levels 2 and 3 have none here.
     */
    void hideLevel7Content();

    void hideLevel6Content();

    void hideLevel5Content();

    void hideLevel4Content();

    /**
     * Takes a level name and its parent's name, the same pair that LocationNotFoundException
     * carries.
     */
    void showLocationNotFoundWarning(String levelName, String parentName);

    void showLocationCropFields();

    void setLevel7Name(String lvl7);

    void setLevel7Options(List<String> options);

    void setLevel6Name(String lvl6);

    void setLevel6Options(List<String> options);

    void setLevel5Name(String lvl5);

    void setLevel5Options(List<String> options);

    void setLevel4Name(String lvl4);

    void setLevel4Options(List<String> options);

    void setLevel3Name(String lvl3);

    void setLevel3Options(List<String> options);

    void setLevel2(String lvl2);

    void setPickingOptions(List<String> options);

    void hidePickingOptions();

    void showPickingOptions();

    /**
     * Overloaded by setLengthError(String) further down. This form takes a resource id and that
     * one a ready message; setBreadthError works the same way.
     */
    void setLengthError(int resId);

    void setBreadthError(int resId);

    void hidePilotStudyField();

    void showPilotStudyField();

    void showDatePicker(Long minDate, Long maxDate);

    /**
     * plotDimensionUnit labels both the length and the breadth. The custom length and breadth
     * units are set separately through setCustomLengthUnit and setCustomBreadthUnit.
     */
    void updatePlotDimension(String plotDimension, String plotDimensionUnit, boolean isSideMandatory, String level2Code);

    /**
     * Sets the chosen area unit, while setAreaUnits supplies the list to choose from.
     */
    void setAreaUnit(String currentAreaUnit);

    void setAreaUnits(List<String> areaUnits);

    void showMobileError();

    void showAadharInvalid(int resId);

    void showFarmerFields();

    void hideFarmerFields();

    void setFarmerNotPresent();

    void setFarmerMobile(String mobile);

    void setFarmerName(String farmerName);

    void setFarmerAadhar(String aadhar);

    void freezeFarmerAadhar(String aadhar);

    void setAreaLength(String length);

    void setAreaBreadth(String width);

    void freezeFarmerToggle();

    void setPickingCount(String count);

    /**
     * The clear calls cover levels 4 to 7, the same levels that have hide calls.
     */
    void clearLevel4Options();

    void clearLevel5Options();

    void clearLevel6Options();

    void clearLevel7Options();

    void freezePilotStudySelectionToggle();

    void hideLengthBreadthSelectedField();

    void showLengthBreadthSelectedField();

    void setLengthError(String error);

    void setBreadthError(String error);

    void hidePilotAgencyField();

    void showPilotAgencyField();

    void hideOtherUserDetails();

    void showOtherUserDetails(String coobserverName, String coobserverMobile, String districtUserName, String districtUserMobile);

    void setCustomLengthUnit(String unit);

    void setCustomBreadthUnit(String unit);

    void setPilotAgencyName(String name);

    /**
     * Takes a position index rather than a value, as setCceFor and setPilotStudySelection do.
     */
    void setFarmerAadharSelection(int position);

    void showCoobserverDetailsFields();

    void hideSubmitButton();

    void setTotalAreaTitle(int totalAreaTxt);

    void setAreaError(String error);

    void freezeLevel6(String name);

    void freezeLevel3(String lvl3);

    void freezeLevel4(String name);

    void freezeLevel5(String lvl5);

    /**
     * Takes the index of the photo that the dialog would delete.
     */
    void showFieldImagePhotoDeleteConfirmationDialog(final int photoPosition);

    void removeAllImages();

    void setCcePlotSelectionMethods(List<String> methods);

    void setCcePlotSelectionMethod(String method);

    void hideCcePilotDetails();

    void scrollToBottom();

    void freezeLevel7(String name);

    void setLikelyHarvest(String likelyHarvest);

    void setNotified(boolean notified);

    void clearLikelyHarvest();

    void hideAreaError();

    void hideLengthError();

    void hideBreadthError();

    void setPilotStudySelection(int position);

    /**
     * This setter and setCceForOptions take ArrayList, while the other option setters take List.
     */
    void setPilotStudySelections(ArrayList<String> selections);

    void setCceForOptions(ArrayList<String> forOptions);

    void clearExperimentNumber();

    void freezeNotifiedToggle();

    void freezeCceForToggle();

    void finishActivity();

    void setPlotArea(String plotArea);

    void setKhataNumber(String khataNumber);

    void setToastMessage(String message);
}
