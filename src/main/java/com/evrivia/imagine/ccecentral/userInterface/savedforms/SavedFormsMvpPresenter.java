/*
 * Saved-forms presenter contract: combines the sort handlers, the SssyIdSaveListener callback and
 * a tap on the current SssyId.
 */
package com.evrivia.imagine.ccecentral.userInterface.savedforms;

import com.evrivia.imagine.ccecentral.userInterface.base.MvpPresenter;
import com.evrivia.imagine.ccecentral.userInterface.sssyidpicker.SssyIdSaveListener;

public interface SavedFormsMvpPresenter<V extends SavedFormsMvpView> extends MvpPresenter<V>, Sortable, SssyIdSaveListener {
    void onSssyIdClicked();
}
