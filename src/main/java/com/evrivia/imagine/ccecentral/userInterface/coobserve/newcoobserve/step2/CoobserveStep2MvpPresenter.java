package com.evrivia.imagine.ccecentral.userInterface.coobserve.newcoobserve.step2;

import android.content.Context;

import com.evrivia.imagine.ccecentral.userInterface.base.LocationPresenter;
import com.evrivia.imagine.ccecentral.userInterface.base.MvpPresenter;

import java.io.File;

public interface CoobserveStep2MvpPresenter<V extends CoobserveStep2MvpView> extends MvpPresenter<V>, LocationPresenter {
    void onAttach(V mvpView);

    /**
     * This is the overload used for this screen. It carries the experiment number, picking stage
     * and isMultiPicking.
     */
    void onAttach(V mvpView, String experimentNo, Integer pickingStage, boolean isMultiPicking);

    void onGreenWeightChanged(CharSequence greenWeight, CharSequence dryWeight);

    void onDryWeightChanged(CharSequence greenWeight, CharSequence dryWeight);

    void onDriedHarvestedToggled(boolean isDriedHarvested);

    void onWeightUnitSelected(String weightUnit);

    void onObjectionToggled(boolean isObjection);

    /**
     * Both reason parameters are positions in the list passed to setObjectionReasons.
     */
    void onReasonSelected(int position);

    void onGenerateNumberClicked();

    /**
     * All form values are passed in one call, and objectionSpinnerPosition is a position, not a label.
     */
    void onSubmitClicked(String validationNumberString, boolean dryWeightSwitchState, String weightUnitString, String greenWeightString, String dryWeightString, boolean hasObjection, int objectionSpinnerPosition, String otherField);

    void onImagePicked(File photoFile, int fromType, Context context);

    void onImageDeleteClicked(int adapterType, int adapterPosition);

    void onDeleteImageConfirmed(int adapterType, int adapterPosition);

    void onAddPhotosClicked(int spFormType);
}
