/*
 * A response for a media update: Gson fills the string at data and the BaseResponse fields, and a
 * local form record can be attached alongside.
 */
package com.evrivia.imagine.ccecentral.data.network.model;

import com.evrivia.imagine.ccecentral.data.database.model.CceFormData;
import com.google.gson.annotations.SerializedName;

public class UpdateImageResponse extends BaseResponse {
    @SerializedName("data")
    private String mData;

    /**
     * Transient, so Gson neither writes nor reads it; it holds only the record passed to
     * setCceFormData.
     */
    private transient CceFormData cceFormData;

    public CceFormData getCceFormData() {
        return cceFormData;
    }

    public void setCceFormData(CceFormData cceFormData) {
        this.cceFormData = cceFormData;
    }

    public String getData() {
        return mData;
    }

    public void setData(String mData) {
        this.mData = mData;
    }
}
