package com.evrivia.imagine.ccecentral.userInterface.approveusers.pendingusers;

import com.evrivia.imagine.ccecentral.data.network.model.User;
import com.evrivia.imagine.ccecentral.userInterface.base.MvpView;
import com.evrivia.imagine.ccecentral.userInterface.savedforms.Searchable;

import java.util.List;

public interface PendingUsersMvpView extends Searchable, PendingUserCallback, MvpView {

    void showUsers();

    /**
     * page 0 marks the first page; later pages pass the row offset they start at.
     */
    void setUsersData(int page, List<User> childList);

    void clearUsersData();

    void noUsersAvailable();

    void setNoUsersImage(int resourceId);

    void setNoUsersText(int text);

    void showFooterLoading();

    void hideFooterLoading();

    void removeItemAtPosition(int position);

    /**
     * Asks the host to reload the approved tab after a user was approved.
     */
    void resetApprovedUsersList();

    void showBlockingLoading();

    void hideBlockingLoading();

    /**
     * isApproved is true to confirm an approval and false to confirm a deletion.
     */
    void showConfirmationDialog(User user, boolean isApproved, int position);

    void resetPageState();
}
