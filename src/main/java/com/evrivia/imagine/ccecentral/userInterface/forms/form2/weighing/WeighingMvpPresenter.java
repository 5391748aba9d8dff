package com.evrivia.imagine.ccecentral.userInterface.forms.form2.weighing;

import com.evrivia.imagine.ccecentral.data.database.model.CropPickingStage;
import com.evrivia.imagine.ccecentral.userInterface.forms.form2.images.BaseImagesMvpPresenter;

import java.util.Calendar;

/**
 * Also extends WeighingCallbacks, so the view can forward each input event to the presenter with
 * the same signature.
 */
public interface WeighingMvpPresenter<V extends WeighingMvpView> extends BaseImagesMvpPresenter<V>, WeighingCallbacks {
    @Deprecated
    void onAttach(V view, String string);
    void onAttach(V view, String string, boolean cherries);

    void onDryWeightDateSelected(Calendar calendar);

    void onYieldChanged(CharSequence s);

    void onDryWeight500Set(String drayWeight);

    /**
     * Receives the whole form in one call. Many adjacent parameters are Strings or booleans, so a
     * swapped pair still compiles; keep the order identical at every call site.
     */
    void onSaveClicked(int latestPickingNo, int cceProdVal, String avgYield, boolean agentPresent,
                       boolean isDriageEnabled, String driage, String greenWeight, String drayWeight,
                       String dryWeightDate,
                       String moisture, String trees, String fruits, boolean isThisFinalPicking,
                       boolean isDryWeightEnabled, String agentPhone, String remarks, String selectedYieldUnit,
                       String currentExperimentNumber, boolean productionValue, String currentSowingDate,
                       String currentHarvestingDate, String currentSeedsPerPlantPeriod, String currentMoisture,
                       String currentNumberOfFruits, String currentNumberOfTrees, int currentPickingNo,
                       String currentCropStage,String currentPickingDate);
    /**
     * Takes the picking to store together with the values already gathered. The argument order
     * matters here too.
     */
    void onSaveConfirmed(CropPickingStage lastEnteredPicking,boolean fruitsChanged,
                         String drayWeight,String currentMoisture,int currentSavedSpinnerValue,String remarks,String selectedYieldUnit);
}
