/*
 * Presenter contract for the saved-forms list. On top of the base presenter, it handles row
 * clicks, sorting, searching and SssyId saves, plus a phase-aware attach and paging.
 */
package com.evrivia.imagine.ccecentral.userInterface.savedforms.formlist;

import com.evrivia.imagine.ccecentral.userInterface.base.MvpPresenter;
import com.evrivia.imagine.ccecentral.userInterface.savedforms.SavedFormCallback;
import com.evrivia.imagine.ccecentral.userInterface.savedforms.Searchable;
import com.evrivia.imagine.ccecentral.userInterface.savedforms.Sortable;
import com.evrivia.imagine.ccecentral.userInterface.sssyidpicker.SssyIdSaveListener;

public interface FormListMvpPresenter<V extends FormListMvpView> extends MvpPresenter<V>, SavedFormCallback, Sortable, Searchable, SssyIdSaveListener {

    /**
     * The fragment calls only the phase-taking overload below.
     */
    @Deprecated
    void onAttach(V view);

    void onAttach(V view, int phase);

    /**
     * page is the number computed by the fragment's endless scroll listener.
     */
    void onLoadMore(int page);
}
