/*
 * One page of users parsed by Gson: the page's User list plus current and total counts as boxed
 * Longs, which stay null when the JSON omits them.
 */
package com.evrivia.imagine.ccecentral.data.network.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UsersData {

    @SerializedName("currentCount")
    private Long mCurrentCount;
    @SerializedName("listData")
    private List<User> mListData;
    @SerializedName("totalCount")
    private Long mTotalCount;

    public Long getCurrentCount() {
        return mCurrentCount;
    }

    public void setCurrentCount(Long currentCount) {
        mCurrentCount = currentCount;
    }

    /**
     * getListData and getUserList return the same list object, so a change made through one is
     * seen through the other.
     */
    public List<User> getListData() {
        return mListData;
    }

    /**
     * The user list screens read the page under this name.
     */
    public List<User> getUserList() {
        return mListData;
    }

    public void setListData(List<User> listData) {
        mListData = listData;
    }

    public Long getTotalCount() {
        return mTotalCount;
    }

    public void setTotalCount(Long totalCount) {
        mTotalCount = totalCount;
    }

}
