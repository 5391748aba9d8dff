/*
 * A Gson request body for registration that groups three parts under the keys userDemographics,
 * userRoles and userTableMappings. A caller fills it through the setters before it is serialized;
 * with Gson's default settings, a part left null is omitted from the JSON rather than written as
 * null.
 */
package com.evrivia.imagine.ccecentral.data.network.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@SuppressWarnings("unused")
public class RegisterRequest {

    @SerializedName("userDemographics")
    private UserDemographics mUserDemographics;
    @SerializedName("userRoles")
    private UserRoles mUserRoles;
    /**
     * The setter stores the caller's list itself, so adding to that list after setting it also
     * changes what gets serialized.
     */
    @SerializedName("userTableMappings")
    private List<UserTableMapping> mUserTableMappings;

    public UserDemographics getUserDemographics() {
        return mUserDemographics;
    }

    public void setUserDemographics(UserDemographics mUserDemographics) {
        this.mUserDemographics = mUserDemographics;
    }

    public UserRoles getUserRoles() {
        return mUserRoles;
    }

    public void setUserRoles(UserRoles mUserRoles) {
        this.mUserRoles = mUserRoles;
    }

    public List<UserTableMapping> getUserTableMappings() {
        return mUserTableMappings;
    }

    public void setUserTableMappings(List<UserTableMapping> mUserTableMappings) {
        this.mUserTableMappings = mUserTableMappings;
    }
}
