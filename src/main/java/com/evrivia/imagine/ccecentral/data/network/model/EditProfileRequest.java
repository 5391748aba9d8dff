/*
 * Request body for a profile edit that nests two parts, a user table mappings object and a user
 * demographics object, under the keys "userTableMappings" and "userDemographics".
 */
package com.evrivia.imagine.ccecentral.data.network.model;

import com.google.gson.annotations.SerializedName;

public class EditProfileRequest {

    /**
     * The field names differ from the JSON keys; with Gson's default settings, a part left null is
     * omitted from the serialized body rather than sent as null.
     */
    @SerializedName("userTableMappings")
    private EditProfileUserTableMappings editProfileUserTableMappings;

    @SerializedName("userDemographics")
    private EditProfileUserDemoGraphics editProfileUserDemoGraphics;

    public EditProfileUserDemoGraphics getEditProfileUserDemoGraphics() {
        return editProfileUserDemoGraphics;
    }

    public void setEditProfileUserDemoGraphics(EditProfileUserDemoGraphics editProfileUserDemoGraphics) {
        this.editProfileUserDemoGraphics = editProfileUserDemoGraphics;
    }

    public EditProfileUserTableMappings getEditProfileUserTableMappings() {
        return editProfileUserTableMappings;
    }

    public void setEditProfileUserTableMappings(EditProfileUserTableMappings editProfileUserTableMappings) {
        this.editProfileUserTableMappings = editProfileUserTableMappings;
    }
}
