/*
 * Defines the presenter contract for the user list: attaching with a list type, paging, and
 * confirming delete, activate or deactivate actions, on top of the search, reset and per-user
 * callbacks it inherits.
 */
package com.evrivia.imagine.ccecentral.userInterface.approveusers.userlist;

import com.evrivia.imagine.ccecentral.data.network.model.User;
import com.evrivia.imagine.ccecentral.userInterface.approveusers.Resettable;
import com.evrivia.imagine.ccecentral.userInterface.base.MvpPresenter;
import com.evrivia.imagine.ccecentral.userInterface.savedforms.Searchable;

public interface UserListMvpPresenter<V extends UserListMvpView> extends Searchable, Resettable, UserCallback, MvpPresenter<V> {

    @Deprecated
    @Override
    void onAttach(V mvpView);

    /**
     * type selects the list, and the implementation compares it with UserListMvpView.KEY_APPROVED.
     */
    void onAttach(V mvpView, String type);

    /**
     * The implementation treats page as 1-based, so page 1 maps to offset 0.
     */
    void onLoadMore(int page);

    void onDialogDeleteConfirmed(User user, int position);

    void onDialogActivateConfirmed(User user, int position);

    void onDialogDeactivateConfirmed(User user, int position);
}
