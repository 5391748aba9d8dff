/*
 * View contract the report presenter drives: it fills the spinners, shows results and dialogs, and
 * opens the SSSY id picker.
 */
package com.evrivia.imagine.ccecentral.userInterface.reports.ccereports;

import com.evrivia.imagine.ccecentral.data.network.model.CCEReports;
import com.evrivia.imagine.ccecentral.userInterface.reports.BaseReportsMvpView;
import com.evrivia.imagine.ccecentral.userInterface.sssyidpicker.SssyIdSaveListener;

import java.util.List;

public interface CCEReportsMvpView extends BaseReportsMvpView, SssyIdSaveListener {

    void showSSSyIdPicker();

    /**
     * enable is false when the list has exactly one entry, so the spinner is shown locked on it.
     */
    void setDistricts(List<String> districts, boolean enable);

    void resetDistrict();

    void hideResults();

    void clearSpinners();

    void setCrops(List<String> crops);

    void showNoCropsDialog();

    void showResult(String iuName, String cropName, CCEReports cceReports);

    void clearCrops();

    void showNoIUsDialog();

    void setIuNames(List<String> iuNames);
}
