package com.evrivia.imagine.ccecentral.data.network.model;

import com.google.gson.annotations.SerializedName;

/**
 * One page of a user list under "data".
 */
public class UsersResponse extends BaseResponse {

    @SerializedName("data")
    private UsersData mData;

    public UsersData getData() {
        return mData;
    }
}
