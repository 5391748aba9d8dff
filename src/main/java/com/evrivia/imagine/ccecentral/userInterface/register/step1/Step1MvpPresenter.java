package com.evrivia.imagine.ccecentral.userInterface.register.step1;

import com.evrivia.imagine.ccecentral.userInterface.base.MvpPresenter;

/**
 * Presenter for the first registration step. The view reports spinner selections, picker
 * confirmations and button clicks through these calls.
 */
public interface Step1MvpPresenter<V extends Step1MvpView> extends MvpPresenter<V> {

    /**
     * The two-argument overload also carries the hideUser flag.
     */
    @Deprecated
    void onAttach(V mvpView);

    void onAttach(V mvpView, boolean hideUser);

    void onLoginClicked();

    /**
     * Receives the user type, state, year and season selections as strings.
     */
    void onNextClicked(String userType, String state, String year, String season);

    void onLevel3OptionsConfirmed();

    void onLevel4OptionsConfirmed();

    void onLevel5OptionsConfirmed();

    void onLevel6OptionsConfirmed();

    void onLevel3CheckChanged(int position, boolean isChecked);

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

    void onYearSelected(int position, String value);

    void onSeasonSelected(int position, String value);

    void onUserSelected(int position);

    void onStateSelected(int position);

    void onDistrictSelected(int position);

    void onDepartmentSelected(int value);
}
