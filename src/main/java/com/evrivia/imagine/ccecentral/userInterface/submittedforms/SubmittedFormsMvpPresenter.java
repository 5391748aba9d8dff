/*
 * Declares what the submitted-forms presenter must handle: the form callback, search, sort and
 * SssyId save contracts it inherits, plus a tap on the SssyId field and loading a further page by
 * its number.
 */
package com.evrivia.imagine.ccecentral.userInterface.submittedforms;

import com.evrivia.imagine.ccecentral.userInterface.base.MvpPresenter;
import com.evrivia.imagine.ccecentral.userInterface.savedforms.Searchable;
import com.evrivia.imagine.ccecentral.userInterface.savedforms.Sortable;
import com.evrivia.imagine.ccecentral.userInterface.sssyidpicker.SssyIdSaveListener;

public interface SubmittedFormsMvpPresenter<V extends SubmittedFormsMvpView> extends MvpPresenter<V>,
        SubmittedFormCallback, Searchable, Sortable, SssyIdSaveListener {

	void onSssyIdClicked();

	void onLoadMore(int page);

}
