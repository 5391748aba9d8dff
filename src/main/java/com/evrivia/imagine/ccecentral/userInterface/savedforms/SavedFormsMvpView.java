/*
 * Calls the saved-forms screen takes from its presenter: show the sort label, open the SssyId
 * picker, report an updated SssyId, and display season and year.
 */
package com.evrivia.imagine.ccecentral.userInterface.savedforms;

import androidx.annotation.StringRes;

import com.evrivia.imagine.ccecentral.data.database.model.SssyId;
import com.evrivia.imagine.ccecentral.userInterface.base.MvpView;
import com.evrivia.imagine.ccecentral.userInterface.sssyidpicker.SssyIdSaveListener;

public interface SavedFormsMvpView extends MvpView, SssyIdSaveListener {
    void setSortBy(@StringRes int sortID);
    void showSssyIdPicker(SssyId sssyId);
    void notifySSyIdUpdated(SssyId sssyId);
    void setSeasonAndYear(String season, String year);

}
