/*
 * A read-only role entry filled by Gson, with getters and no setters. The Expose marks matter only
 * to a Gson instance built to exclude fields without Expose; a plain Gson binds every field
 * anyway.
 */
package com.evrivia.imagine.ccecentral.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserType {
    @Expose
    @SerializedName("roleName")
    private String roleName;
    @Expose
    @SerializedName("roleRightsMasterID")
    private String roleRightsMasterID;
    @Expose
    @SerializedName("stakeholderUserID")
    private String stakeholderUserID;
    @Expose
    @SerializedName("userType")
    private String userType;

    public String getRoleName() {
        return roleName;
    }

    public String getRoleRightsMasterID() {
        return roleRightsMasterID;
    }

    public String getUserType() {
        return userType;
    }

    public String getStakeholderUserID() {
        return stakeholderUserID;
    }
}
