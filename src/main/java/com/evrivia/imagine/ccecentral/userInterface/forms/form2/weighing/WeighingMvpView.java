/*
 * Defines what the weighing screen must offer its presenter. This covers showing, hiding,
 * mandating, clearing and flagging errors on the agent, driage, dry-weight, moisture, yield, tree
 * and fruit fields, and filling in saved values. It also covers adding picking view holders and
 * showing the dry-weight date picker, the yield dialog and the save confirmation. Because it
 * extends WeighingCallbacks, the view declares the same field events as the presenter, alongside
 * the base image view's methods.
 */
package com.evrivia.imagine.ccecentral.userInterface.forms.form2.weighing;

import com.evrivia.imagine.ccecentral.data.database.model.CropPickingStage;
import com.evrivia.imagine.ccecentral.data.network.model.WeighingConfig;
import com.evrivia.imagine.ccecentral.userInterface.forms.form2.images.BaseImagesMvpView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public interface WeighingMvpView extends BaseImagesMvpView, WeighingCallbacks {
    void showAgentFields(boolean isAgent1);

    void hideAgentFields(boolean isAgent1);

    void showAgentPhoneError(int resId);

    void disableAndHideDriage();

    void clearAndHideDriageRatio();

    void mandateDriage();

    void disableDryWeight();

    void mandateDryWeight();
    void removeMandateDryWeight();

    void mandateMoisture();
    void removeMandateDriage();

    void removeMandateMoisture();

    void setYieldUnit(String yieldUnit);

    void clearDryWeight();

    void clearMoisture();

    void invalidDryWeightError(String s);

    void showDryWeightError();

    void setDryWeight(String drayWeight);

    void setHeaderValues(String lvl7Name, String surveyNum);

    void removeDryWeightError();

    void hideFinalFields();

    void mandateDryWeightDate();
    void removeMandateDryWeightDate();

    void showFinalFields();

    void showInvalidWetWeightError(String errorMessage);

    void enableDryWeightAndMoisture();

    void updateMoisture(String moisture);

    void updateMoistureVisibility(boolean visible);

    void showDriageRatio();

    void clearAndDisableDryWeight();

    void hideDriageRatioAndSet1();

    void hideDryWeightError();

    void hideYieldError();

    void hideMoistureError();

    void showYieldError(String message);

    /**
     * This method, applyInputTypesByConfig and hideFieldsByConfig each take the same
     * WeighingConfig as separate calls, so applying one does not apply the others.
     */
    void mandateFieldsByConfig(WeighingConfig weighingConfig);

    void showDriageError();

    void showMoistureError();

    /**
     * Takes what is needed to show one picking stage: the stage data and the area unit. It also
     * takes flags for how driage and weights are stored (percentage, two decimal places), flags
     * for which parts are editable or shown, and a map of default weight units.
     */
    void addPickingViewHolder(int currentStage, boolean isStageIndexed, boolean hasTrees,
                              boolean editable, boolean showPickingCheckBox,
                              CropPickingStage cropPickingStage,
                              String areaUnit, String driageRatio, boolean isDriageStoredInPercentage,
                              boolean isDryWeightStoredInTwoPrecisions, boolean isGreenWeightStoredInTwoPrecisions,
                              boolean isDryWeightEditable,
                              boolean showAgentPresentOtherPlacesToggle, Map<String, String> weightUnitDefaults);

    void setProductionOptions(ArrayList<String> options);

    void setAverageYield(String avgYieldString);

    void enabledDryWeight(boolean isEnabled);

    void setExperimentNumber(String number);

    void setDryWeightDate(String date);

    void setRemarks(String remarks);

    /**
     * Takes an Integer, so a missing production value can be passed as null.
     */
    void setProduction(Integer prodValue);

    void hideFruitsError();

    void hideTreesError();

    void setYieldUnits(List<String> yieldUnitOptions);

    void hideYieldUnitOption();

    void showYield500Dialog();

    void dismissYield500Dialog();

    /**
     * Sowing and harvesting dates are boxed Longs, so either may be null.
     */
    void showDryWeightDatePicker(String savedDryWeightDate, Long sowingDate, Long harvestingDate);

    void showDriage();

    void showFruitsError(String string);

    void showTreesError(String string);

    void applyInputTypesByConfig(WeighingConfig weighingConfig);

    void setDryWeightFocusable(boolean dryWeightFocusable);

    void hideFieldsByConfig(WeighingConfig weighingConfig);

    void hideSaveButton();

    void finishActivityWithResult();

    /**
     * Carries the picking stage and the final values that onSaveConfirmed also accepts, plus the
     * storage and display flags used by addPickingViewHolder. One call therefore holds everything
     * the dialog shows.
     */
    void showConfirmationDialog(boolean isStageIndexed, boolean hasTrees,
                                CropPickingStage pickingStage, String areaUnit,
                                boolean isFurtherPicking, String avgYield, String yieldUnit,
                                int productionState, String remarks, String driageRatio,
                                boolean isDryWeightStoredInTwoPrecisions, boolean isGreenWeightStoredInTwoPrecisions, boolean showAgentPresentOtherPlacesToggle,
                                Map<String, String> weightUnitDefaults, String IMEINumber);
}
