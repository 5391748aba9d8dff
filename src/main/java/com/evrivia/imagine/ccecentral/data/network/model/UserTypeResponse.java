/*
 * Maps the data array of a reply onto a list of UserType; getUserTypes returns null if data is
 * absent.
 */
package com.evrivia.imagine.ccecentral.data.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserTypeResponse extends BaseResponse {
    @Expose
    @SerializedName("data")
    private List<UserType> userTypes;

    public List<UserType> getUserTypes() {
        return userTypes;
    }
}
