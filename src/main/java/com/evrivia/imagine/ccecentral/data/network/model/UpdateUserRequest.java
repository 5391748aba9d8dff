/*
 * A request body that sends a list of UserDeactivation entries under the userDeactivation key.
 */
package com.evrivia.imagine.ccecentral.data.network.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UpdateUserRequest {
    /**
     * Under Gson's defaults, a null list is left out of the JSON.
     */
    @SerializedName("userDeactivation")
    private List<UserDeactivation> mUserDeactivation;

    public List<UserDeactivation> getUserDeactivation() {
        return mUserDeactivation;
    }

    public void setUserDeactivation(List<UserDeactivation> mUserDeactivation) {
        this.mUserDeactivation = mUserDeactivation;
    }
}
