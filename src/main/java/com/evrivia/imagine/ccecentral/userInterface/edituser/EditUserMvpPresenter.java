/*
 * Presenter contract for the edit-user screen: the three-argument onAttach starts it, and the
 * other methods receive the activity's clicks, spinner positions, dialog toggles and
 * confirmations.
 */
package com.evrivia.imagine.ccecentral.userInterface.edituser;

import com.evrivia.imagine.ccecentral.data.network.model.User;
import com.evrivia.imagine.ccecentral.userInterface.base.MvpPresenter;

import java.util.ArrayList;

public interface EditUserMvpPresenter<V extends EditUserMvpView> extends MvpPresenter<V> {
    @Deprecated
    void onAttach(V mvpView);

    void onAttach(V mvpView, User user, ArrayList<String> levelIds);

    void onDoneClicked();

    void onLevel6Clicked();

    void onLevel6Selected(int which, boolean isChecked);

    void onLevel6OptionsConfirmed();

    void onLevel5Clicked();

    void onLevel4Selected(int pos);

    /**
     * Overloads: this one takes a toggle from the level 5 multi-select dialog, the one below a
     * level 5 spinner position.
     */
    void onLevel5Selected(int pos, boolean isChecked);

    void onLevel5Selected(int pos);

    void onLevel5OptionsConfirmed();

    void onSeasonSelected(int selected, String season);

    void onYearSelected(int pos, String year);
}
