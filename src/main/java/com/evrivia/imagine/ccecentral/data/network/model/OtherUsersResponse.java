/*
 * Extends BaseResponse with a "data" list of users, each holding a mobile number, a name and a
 * role name; Gson builds the nested OtherUser objects from the list entries.
 */
package com.evrivia.imagine.ccecentral.data.network.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OtherUsersResponse extends BaseResponse {

    /**
     * This is null when the JSON has no "data" key, so iterating over it without a check throws a
     * NullPointerException.
     */
    @SerializedName("data")
    private List<OtherUser> mData;

    public List<OtherUser> getData() {
        return mData;
    }

    public void setData(List<OtherUser> data) {
        mData = data;
    }

    /**
     * Static nested class, so Gson can create it without an enclosing OtherUsersResponse instance.
     */
    public static class OtherUser {
        @SerializedName("mobile")
        private String mMobile;

        @SerializedName("name")
        private String mName;

        @SerializedName("roleName")
        private String mRoleName;

        public String getMobile() {
            return mMobile;
        }

        public void setMobile(String mobile) {
            mMobile = mobile;
        }

        public String getName() {
            return mName;
        }

        public void setName(String name) {
            mName = name;
        }

        public String getRoleName() {
            return mRoleName;
        }

        public void setRoleName(String roleName) {
            mRoleName = roleName;
        }
    }
}
