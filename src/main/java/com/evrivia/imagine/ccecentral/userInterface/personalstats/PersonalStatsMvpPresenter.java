/*
 * Presenter contract for the stats screen; the only addition to the base presenter is the sync
 * action.
 */
package com.evrivia.imagine.ccecentral.userInterface.personalstats;

import com.evrivia.imagine.ccecentral.userInterface.base.MvpPresenter;

public interface PersonalStatsMvpPresenter<V extends PersonalStatsMvpView>
        extends MvpPresenter<V> {
    void onSyncClicked();
}
