/*
 * Callback through which a pending-user list row reports an approve or delete action, together
 * with that row's position.
 */
package com.evrivia.imagine.ccecentral.userInterface.approveusers.pendingusers;

import com.evrivia.imagine.ccecentral.data.network.model.User;

public interface PendingUserCallback {

    void onUserApproved(User user, int position);

    void onUserDeleted(User user, int position);
}
