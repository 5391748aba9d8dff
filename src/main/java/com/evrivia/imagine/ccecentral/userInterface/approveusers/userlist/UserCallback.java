package com.evrivia.imagine.ccecentral.userInterface.approveusers.userlist;

import com.evrivia.imagine.ccecentral.data.network.model.User;

import java.util.ArrayList;

/**
 * Row actions raised by UserListAdapter. The fragment registers itself as this callback and
 * forwards every action to the presenter.
 */
public interface UserCallback {

    /**
     * facilities are the location ids already assigned to the user, which the edit screen skips.
     */
    void onEditClicked(User user, ArrayList<String> facilities);

    void onDeleteClicked(User user, int position);

    void onActivateClicked(User user, int position);

    void onDeActivateClicked(User user, int position);
}
