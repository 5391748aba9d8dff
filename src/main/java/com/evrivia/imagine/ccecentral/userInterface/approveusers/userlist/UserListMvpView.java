/*
 * Lists what the presenter can do to the user list screen: show and page user data, switch the
 * empty-state image and text, show footer or blocking progress, update single rows, and open
 * dialogs or the edit screen. The two constants name the list types that are passed to the
 * presenter.
 */
package com.evrivia.imagine.ccecentral.userInterface.approveusers.userlist;

import com.evrivia.imagine.ccecentral.data.network.model.User;
import com.evrivia.imagine.ccecentral.userInterface.approveusers.Resettable;
import com.evrivia.imagine.ccecentral.userInterface.base.MvpView;
import com.evrivia.imagine.ccecentral.userInterface.savedforms.Searchable;

import java.util.ArrayList;
import java.util.List;

public interface UserListMvpView extends Searchable, Resettable, UserCallback, MvpView {

    /**
     * The presenter compares the type only with KEY_APPROVED, so any other string, including
     * KEY_REJECTED, selects the rejected list.
     */
    String KEY_APPROVED = "APPROVED";
    String KEY_REJECTED = "REJECTED";

    void showUsers();

    /**
     * offset is the index of the first user of userList within the whole list; the first page
     * arrives with offset 0.
     */
    void setUsersData(int offset, List<User> userList);

    void clearUsersData();

    void noUsersAvailable();

    void setNoUsersImage(int resId);

    void setNoUsersText(int resId);

    void showFooterLoading();

    void hideFooterLoading();

    void removeItemAtPosition(int position);

    void updateItemAtPosition(int position);

    void showBlockingLoading();

    void hideBlockingLoading();

    /**
     * activate is true to activate the user and false to deactivate.
     */
    void showConfirmationDialog(User item, int position, boolean activate);

    void showDeleteConfirmationDialog(User user, int position);

    void resetPageState();

    void openEditScreen(User user, ArrayList<String> facilities);

}
