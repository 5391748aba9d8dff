/*
 * Gson writes each field under the key in its annotation, and each field has a getter and setter,
 * so the caller fills the fields one by one before the request is sent. Every value is a string,
 * the number fields included, and is passed through as given.
 */
package com.evrivia.imagine.ccecentral.data.network.model;

import com.google.gson.annotations.SerializedName;

/**
 * The "userDemographics" part of RegisterRequest. password holds the HashUtils hash and is left
 * null when a district user creates the account.
 */
public class UserDemographics {

    @SerializedName("title")
    private String mTitle;
    @SerializedName("name")
    private String mName;
    @SerializedName("email")
    private String mEmail;
    /**
     * Sent as a string, so any formatting in the input, such as spaces or a leading zero, is
     * passed through untouched.
     */
    @SerializedName("mobile")
    private String mMobile;
    @SerializedName("designation")
    private String mDesignation;
    @SerializedName("departmentName")
    private String mDepartmentName;
    /**
     * Both the id and the name of the department are sent; nothing here keeps them consistent with
     * each other.
     */
    @SerializedName("departmentId")
    private String mDepartmentId;
    /**
     * Held as a string and sent as entered.
     */
    @SerializedName("aadharNumber")
    private String mAadharNumber;
    /**
     * When left null, Gson leaves the key out of the written JSON unless the Gson instance is set
     * to serialize nulls.
     */
    @SerializedName("password")
    private String mPassword;

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        mName = name;
    }

    public String getEmail() {
        return mEmail;
    }

    public void setEmail(String email) {
        mEmail = email;
    }

    public String getMobile() {
        return mMobile;
    }

    public void setMobile(String mobile) {
        mMobile = mobile;
    }

    public String getDesignation() {
        return mDesignation;
    }

    public void setDesignation(String designation) {
        mDesignation = designation;
    }

    public String getDepartmentName() {
        return mDepartmentName;
    }

    public void setDepartmentName(String departmentName) {
        mDepartmentName = departmentName;
    }

    public String getDepartmentId() {
        return mDepartmentId;
    }

    public void setDepartmentId(String departmentId) {
        mDepartmentId = departmentId;
    }

    public String getAadharNumber() {
        return mAadharNumber;
    }

    public void setAadharNumber(String aadharNumber) {
        mAadharNumber = aadharNumber;
    }

    public String getPassword() {
        return mPassword;
    }

    public void setPassword(String password) {
        mPassword = password;
    }
}
