/*
 * Callbacks the step 1 screen uses to report spinner choices, check changes, confirmations and
 * button presses to its presenter. The presenter answers through Step1MvpView.
 */
package com.evrivia.imagine.ccecentral.userInterface.register.step1;

import com.evrivia.imagine.ccecentral.userInterface.base.MvpPresenter;

public interface Step1MvpPresenter<V extends Step1MvpView> extends MvpPresenter<V> {

    /**
     * The two-argument overload also carries the isCreateUser flag.
     */
    @Deprecated
    void onAttach(V mvpView);

    void onAttach(V mvpView, boolean isCreateUser);

    /**
     * Receives a request to go to login; Step1MvpView offers goToLoginPage for that navigation.
     */
    void onLoginClicked();

    /**
     * Receives the designation and the level 4, level 5 and level 6 values as strings.
     */
    void onNextClicked(String designation, String level4Value, String level5Value, String level6Value);

    void onLevel3OptionsConfirmed();

    void onLevel4OptionsConfirmed();

    void onLevel5OptionsConfirmed();

    void onLevel6OptionsConfirmed();

    void onLevel3CheckChanged(int position, boolean isChecked);

    /**
     * Levels 4 and 5 each have a position-only overload and one that also takes the checked state.
     * Level 6 has only the checked form, and level 3 uses onLevel3CheckChanged instead.
     */
    void onLevel4Selected(int position);

    void onLevel4Selected(int position, boolean isChecked);

    void onLevel5Selected(int position);

    void onLevel5Selected(int position, boolean isChecked);

    void onLevel6Selected(int position, boolean isChecked);

    void onUserLevelSelected(int position);

    void onLevel3Clicked();

    void onLevel4Clicked();

    void onLevel5Clicked();

    void onLevel6Clicked();

    /**
     * The year and season callbacks receive the selected text as well as its position, unlike the
     * other selection callbacks.
     */
    void onYearSelected(int position, String value);

    void onSeasonSelected(int position, String value);

    void onUserSelected(int position);

    void onStateSelected(int position);

    void onDistrictSelected(int position);

    void onDepartmentSelected(int position);
}
