/*
 * Defines the presenter contract for the weighing form. It covers attaching to a view with a form
 * id, reacting to dry-weight date, yield and dry-weight events, and saving. Saving is split into
 * onSaveClicked, which takes every raw form value as strings, flags and ints, and onSaveConfirmed,
 * which takes an already built CropPickingStage plus the remaining final fields. It also inherits
 * the image presenter's methods and the field events in WeighingCallbacks.
 */
package com.evrivia.imagine.ccecentral.userInterface.forms.form2.weighing;

import com.evrivia.imagine.ccecentral.data.database.model.CropPickingStage;
import com.evrivia.imagine.ccecentral.userInterface.forms.form2.images.BaseImagesMvpPresenter;

import java.util.Calendar;

public interface WeighingMvpPresenter<V extends WeighingMvpView> extends BaseImagesMvpPresenter<V>, WeighingCallbacks {
    /**
     * Deprecated in favour of the overload below, which also takes isPostHarvest.
     */
    @Deprecated
    void onAttach(V view, String formId);
    void onAttach(V view, String formId, boolean isPostHarvest);

    void onDryWeightDateSelected(Calendar calendar);

    void onYieldChanged(CharSequence s);

    void onDryWeight500Set(String drayWeight);

    /**
     * Values arrive as unparsed strings, so all parsing and checking of numbers falls to the
     * implementation.
     */
    void onSaveClicked(int driageSelectedPos, int stage, String dryWeightDate, boolean isDriedAtField,
                       boolean isDriageEnabled, String driageRatio, String greenWeight, String dryWeight,
                       String greenWeightUnit,
                       String moisture, String fruitsPerTree, String treesPerUnit, boolean isFuturePicking,
                       boolean isPrimaryAgentPresent, String primaryAgentValidationNumber, String primaryAgentName, String primaryAgentPhone,
                       String primaryAgentAbsenceReason, boolean isSecondaryAgentPresent, String secondaryAgentValidationNumber,
                       String secondaryAgentName, String secondaryAgentPhone, String secondaryAgentAbsenceReason,
                       String averageYield, String averageYieldUnit, int cceProduceType,
                       String remarks,String IMEINumber);
    void onSaveConfirmed(CropPickingStage cropPickingStage,boolean isFuturePicking,
                         String averageYield,String averageYieldUnit,int cceProduceType,String remarks,String IMEINumber);
}
