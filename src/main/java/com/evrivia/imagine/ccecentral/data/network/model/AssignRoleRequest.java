/*
 * Request body for role assignment. Gson writes the three fields under the keys userID, userRoles
 * and userTableMappings. The setters store the given references, so the caller's list is sent as
 * it is at serialization time.
 */
package com.evrivia.imagine.ccecentral.data.network.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AssignRoleRequest {

    @SerializedName("userID")
    private String mUserID;
    @SerializedName("userRoles")
    private UserRoles mUserRoles;
    @SerializedName("userTableMappings")
    private List<UserTableMapping> mUserTableMappings;

    public String getUserID() {
        return mUserID;
    }

    public void setUserID(String userID) {
        mUserID = userID;
    }

    public UserRoles getUserRoles() {
        return mUserRoles;
    }

    public void setUserRoles(UserRoles userRoles) {
        mUserRoles = userRoles;
    }

    public List<UserTableMapping> getUserTableMappings() {
        return mUserTableMappings;
    }

    public void setUserTableMappings(List<UserTableMapping> userTableMappings) {
        mUserTableMappings = userTableMappings;
    }

}
