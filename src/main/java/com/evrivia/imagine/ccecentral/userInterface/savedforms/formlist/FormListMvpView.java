/*
 * Screen operations the presenter drives on the saved-forms list: adding or clearing rows, showing
 * or hiding the footer spinner, resetting paging, switching between list and empty state, and
 * opening a form. It also carries the same click, sort, search and SssyId callbacks as the
 * presenter, so the view can pass each one straight through.
 */
package com.evrivia.imagine.ccecentral.userInterface.savedforms.formlist;

import com.evrivia.imagine.ccecentral.data.database.model.CceFormData;
import com.evrivia.imagine.ccecentral.userInterface.base.MvpView;
import com.evrivia.imagine.ccecentral.userInterface.savedforms.SavedFormCallback;
import com.evrivia.imagine.ccecentral.userInterface.savedforms.Searchable;
import com.evrivia.imagine.ccecentral.userInterface.savedforms.Sortable;
import com.evrivia.imagine.ccecentral.userInterface.sssyidpicker.SssyIdSaveListener;

import java.util.List;
import java.util.Map;

public interface FormListMvpView extends MvpView, SavedFormCallback, Sortable, Searchable, SssyIdSaveListener {
    /**
     * In FormListFragment this also hides the adapter's footer spinner.
     */
    void clearFormsData();
    void showFooterLoading();
    void hideFooterLoading();
    /**
     * Resets the scroll listener's paging counters, which clearing the data does not touch.
     */
    void resetPageState();

    void noFormsAvailable();

    /**
     * resId is a string resource, while setNoFormsImage takes a drawable resource shown above the
     * text.
     */
    void setNoFormsText(int resId);

    void setNoFormsImage(int resId);


    void showForms();
    /**
     * page and the pending-state map are passed to the adapter unchanged along with the forms.
     */
    void setFormsData(int page, List<CceFormData> modelList, Map<String, String> pendingStateForms);
    void openFormScreen(String formId);
}
