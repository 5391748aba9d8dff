/*
 * Holds one role id parsed by Gson. Its key, roleRightsMasterId, ends in a lowercase d, unlike
 * User's roleRightsMasterID, and Gson keys are case-sensitive.
 */
package com.evrivia.imagine.ccecentral.data.network.model;

import com.google.gson.annotations.SerializedName;

public class UserRoles {

    @SerializedName("roleRightsMasterId")
    private String mRoleRightsMasterId;

    public String getRoleRightsMasterId() {
        return mRoleRightsMasterId;
    }

    public void setRoleRightsMasterId(String roleRightsMasterId) {
        mRoleRightsMasterId = roleRightsMasterId;
    }

}
