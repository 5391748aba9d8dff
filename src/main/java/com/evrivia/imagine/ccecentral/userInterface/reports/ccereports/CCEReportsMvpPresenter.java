/*
 * Presenter contract for the report screen: one handler for each user action the view forwards.
 */
package com.evrivia.imagine.ccecentral.userInterface.reports.ccereports;

import com.evrivia.imagine.ccecentral.userInterface.base.MvpPresenter;

public interface CCEReportsMvpPresenter<V extends CCEReportsMvpView> extends MvpPresenter<V> {

    /**
     * When isCrop is true, the implementation resets the screen instead of fetching a report, and
     * isDistrictChange decides how the district is reset.
     */
    void onShowReportClicked(String iuName, String cropName, boolean isCrop, boolean isDistrictChange);

    void onDownloadReportClicked(String iuName, String cropName);

    void onDistrictSelected(int districtIndex, boolean hasPlaceholder);

    void onChangeSssyIdClicked();

    void onCropSelected(int cropIndex);

    void onSssyIdSaved(boolean pickDefaultSssyId);
}
