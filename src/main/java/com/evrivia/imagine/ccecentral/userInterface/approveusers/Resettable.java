/*
 * Single-method contract, implemented by ApproveUsersActivity and its pager adapter, that passes a
 * reset request down to the approved-users list.
 */
package com.evrivia.imagine.ccecentral.userInterface.approveusers;

public interface Resettable {

    void resetApprovedList();

}
