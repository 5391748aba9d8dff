/*
 * Presenter contract for the profile screen, adding the two card-click actions to the base
 * MvpPresenter lifecycle.
 */
package com.evrivia.imagine.ccecentral.userInterface.profile;

import com.evrivia.imagine.ccecentral.userInterface.base.MvpPresenter;

public interface ProfileMvpPresenter<V extends ProfileMvpView> extends MvpPresenter<V> {

    /**
     * Called from the change-password card's click. The view exposes openChangePasswordActivity
     * for the presenter to respond with.
     */
    void onChangePasswordClick();

    void onSyncMasterClicked();
}
