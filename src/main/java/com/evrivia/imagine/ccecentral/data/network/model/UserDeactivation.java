/*
 * Request body naming a user, a role and a mapping together with an active code, serialized by
 * Gson under the keys on each field.
 */
package com.evrivia.imagine.ccecentral.data.network.model;

import com.google.gson.annotations.SerializedName;

public class UserDeactivation {
    /**
     * An instance whose setActive is never called carries 0, the same value as DEACTIVATE. These
     * values match User's STATUS codes numerically, with 3 here named DELETE.
     */
    public static final int DEACTIVATE = 0;
    public static final int APPROVE = 1;
    public static final int DELETE = 3;

    @SerializedName("active")
    private int mActive;
    @SerializedName("mappingID")
    private String mMappingID;
    @SerializedName("roleID")
    private String mRoleID;
    @SerializedName("userID")
    private String mUserID;

    public int getActive() {
        return mActive;
    }

    public void setActive(int active) {
        mActive = active;
    }

    public String getMappingID() {
        return mMappingID;
    }

    public void setMappingID(String mappingID) {
        mMappingID = mappingID;
    }

    public String getRoleID() {
        return mRoleID;
    }

    public void setRoleID(String roleID) {
        mRoleID = roleID;
    }

    public String getUserID() {
        return mUserID;
    }

    public void setUserID(String userID) {
        mUserID = userID;
    }

}
