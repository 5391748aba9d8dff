/*
 * Declares what the pending-users view may ask of its presenter: paging through onLoadMore, search
 * through Searchable, row taps through PendingUserCallback, and the two confirmed dialog actions.
 */
package com.evrivia.imagine.ccecentral.userInterface.approveusers.pendingusers;

import com.evrivia.imagine.ccecentral.data.network.model.User;
import com.evrivia.imagine.ccecentral.userInterface.base.MvpPresenter;
import com.evrivia.imagine.ccecentral.userInterface.savedforms.Searchable;

public interface PendingUsersMvpPresenter<V extends PendingUsersMvpView> extends Searchable, PendingUserCallback, MvpPresenter<V> {

    void onLoadMore(int page);

    /**
     * position is the row index removed once the request succeeds.
     */
    void onDialogApproveClicked(User user, int position);

    void onDialogDeleteClicked(User user, int position);
}
