/*
 * Lists what the submitted-forms screen must do for its presenter: show pages of form data with
 * their area units, show or hide a footer loading state, set the season and year, open the SssyId
 * picker, and show an empty state from image and text resources. It must also set the sort label,
 * clear or reset the list paging, and open a form's preview by its id.
 */
package com.evrivia.imagine.ccecentral.userInterface.submittedforms;

import com.evrivia.imagine.ccecentral.data.database.model.CceFormData;
import com.evrivia.imagine.ccecentral.data.database.model.SssyId;
import com.evrivia.imagine.ccecentral.userInterface.base.MvpView;
import com.evrivia.imagine.ccecentral.userInterface.sssyidpicker.SssyIdSaveListener;

import java.util.List;
import java.util.Map;

public interface SubmittedFormsMvpView extends MvpView, SubmittedFormCallback, SssyIdSaveListener {

	/**
	 * offset is passed apart from the list, so the view cannot derive it from
	 * formsData.size().
	 */
	void setFormsData(int offset, List<CceFormData> formsData, Map<String, String> areaUnits);

	void showForms();

	void showFooterLoading();

	void hideFooterLoading();

	void setSeasonAndYear(String season, String year);

	void showSssyIdPicker(SssyId sssyId);

	void setNoFormsImage(int resId);

	void setNoFormsText(int resId);

	void noFormsAvailable();

	void resetPageState();

	void clearFormsData();

	void setSortBy(int sortByResId);

	void openPreviewActivity(String formId);
}
