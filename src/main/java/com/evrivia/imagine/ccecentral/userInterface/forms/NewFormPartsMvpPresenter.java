/*
 * Defines the calls a form-parts screen makes into its presenter: attaching with an experiment
 * number, reporting a returned activity result, and one callback per card, form, submit and edit
 * action. The single-argument onAttach is deprecated; the presenter shown here loads nothing
 * unless it gets the experiment number from the two-argument form.
 */
package com.evrivia.imagine.ccecentral.userInterface.forms;

import com.evrivia.imagine.ccecentral.userInterface.base.MvpPresenter;

public interface NewFormPartsMvpPresenter<V extends NewFormPartsMvpView> extends MvpPresenter<V> {


    @Override
    @Deprecated
    void onAttach(V mvpView);

    void onAttach(V mvpView, String experimentNumber);

    void onActivityResult(int requestCode);

    void onCardPart1Clicked();

    void onCardPart2Clicked();

    void onFieldClicked();

    void onAreaClicked();

    void onWeighingClicked();

    void onHarvestClicked();

    void onApprovalClicked();

    void onCardPart3Clicked();

    void onSubmitClicked();

    void onSubmitForm();

    void onEditForm();
}
