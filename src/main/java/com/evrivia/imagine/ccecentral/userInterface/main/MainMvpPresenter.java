package com.evrivia.imagine.ccecentral.userInterface.main;

import com.evrivia.imagine.ccecentral.userInterface.base.MvpPresenter;

/**
 * The taps and events the home screen forwards. The presenter decides what each one leads to.
 */
public interface MainMvpPresenter<V extends MainMvpView> extends MvpPresenter<V> {

    void onPendingPart2Subparts();

    void onPersonalStatsClicked();

    void onProfileSettingClicked();

    void onChangeLanguageClicked();

    void onAboutUsClicked();

    void onReportBugClicked();

    void onSignOutClicked();

    void onPendingFormsWarningConfirmed();

    void onPendingFormsWarningCancelled();

    /**
     * true turns the hard-coded location mode on, false returns to GPS fixes.
     */
    void onHardCodeLocationModeClicked(boolean hardCodeLocationMode);

    void onSelectDepartment(int position);

    void updateDepartment();

    void loadYearSeasonPopup();
}
