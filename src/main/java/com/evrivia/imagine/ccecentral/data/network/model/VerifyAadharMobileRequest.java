/*
 * Request body carrying either an Aadhar number or a mobile. The constructor is private, so
 * outside code can create one only through the two factories.
 */
package com.evrivia.imagine.ccecentral.data.network.model;

import com.google.gson.annotations.SerializedName;

public class VerifyAadharMobileRequest {
    @SerializedName("aadharNumber")
    private String mAadharNumber;
    @SerializedName("mobile")
    private String mMobile;

    private VerifyAadharMobileRequest() {

    }

    /**
     * Each factory sets one field and leaves the other null. Gson omits null fields unless it is
     * built with serializeNulls, so the JSON then holds a single key.
     */
    public static VerifyAadharMobileRequest createForMobile(String mobile) {
        VerifyAadharMobileRequest request = new VerifyAadharMobileRequest();
        request.setMobile(mobile);
        return request;
    }

    public static VerifyAadharMobileRequest createForAadhar(String aadhar) {
        VerifyAadharMobileRequest request = new VerifyAadharMobileRequest();
        request.setAadharNumber(aadhar);
        return request;
    }


    public String getAadharNumber() {
        return mAadharNumber;
    }

    public void setAadharNumber(String AadharNumber) {
        mAadharNumber = AadharNumber;
    }

    public String getMobile() {
        return mMobile;
    }

    public void setMobile(String mobile) {
        mMobile = mobile;
    }

}
