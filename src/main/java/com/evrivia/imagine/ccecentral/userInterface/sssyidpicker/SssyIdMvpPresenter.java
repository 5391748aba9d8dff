/*
 * Lists what the dialog needs from its presenter: attaching with an optional season name and id,
 * loading on first show, reacting to a season pick and to save, and detaching through
 * MvpPresenter.
 */
package com.evrivia.imagine.ccecentral.userInterface.sssyidpicker;

import com.evrivia.imagine.ccecentral.userInterface.base.MvpPresenter;

public interface SssyIdMvpPresenter<V extends SssyIdMvpView> extends MvpPresenter<V> {

    @Deprecated
    void onAttach(V view);

    /**
     * The dialog passes null for both strings when it was created without a SssyId.
     */
    void onAttach(V view, String sssyIdSeasonName, String sssyId);

    void onDialogShown();

    void disableSaveOnSubmit();

    void onSaveClicked(String year, String seasonName, String department);

    void onSeasonSelected(int position, String seasonName);
}
