/*
 * Carries one user's profile as Gson parses it from JSON, with a plain getter and setter for each
 * field and no other logic. Several fields are typed Object, so Gson fills them with whatever JSON
 * type arrives: a string becomes a String, a number a Double, a JSON object a map, and null stays
 * null. Callers therefore need to check the runtime type before casting the result of any Object
 * getter. The class is not Parcelable and declares no constructor, so Java's default constructor
 * is used.
 */
package com.evrivia.imagine.ccecentral.data.network.model;

import com.google.gson.annotations.SerializedName;

public class UserData {

    @SerializedName("aadharNumber")
    private String mAadharNumber;
    @SerializedName("address")
    private Object mAddress;
    /**
     * A boxed Long, so a missing or null agreementStatus reads as null rather than 0, and unboxing
     * it into a long without a check throws NullPointerException.
     */
    @SerializedName("agreementStatus")
    private Long mAgreementStatus;
    @SerializedName("blockID")
    private Object mBlockID;
    @SerializedName("dateOfBirth")
    private Object mDateOfBirth;
    /**
     * districtID is an Object here but a String in User, so the same key comes back as a Double
     * whenever the server sends it as a number.
     */
    @SerializedName("districtID")
    private Object mDistrictID;
    @SerializedName("email")
    private String mEmail;
    @SerializedName("title")
    private String title;
    /**
     * idImageUrl is an Object while photoUrl is a String, so only photoUrl can be used as text
     * without a type check.
     */
    @SerializedName("idImageUrl")
    private Object mIdImageUrl;
    @SerializedName("mobile")
    private String mMobile;
    @SerializedName("name")
    private String mName;
    @SerializedName("otherIDNumber")
    private Object mOtherIDNumber;
    @SerializedName("otherIDType")
    private Object mOtherIDType;
    @SerializedName("panchayatID")
    private Object mPanchayatID;
    @SerializedName("photoUrl")
    private String mPhotoUrl;
    @SerializedName("stateID")
    private Object mStateID;
    @SerializedName("tehsilID")
    private Object mTehsilID;
    @SerializedName("userID")
    private String mUserID;
    @SerializedName("villageID")
    private Object mVillageID;

    public String getAadharNumber() {
        return mAadharNumber;
    }

    public void setAadharNumber(String aadharNumber) {
        mAadharNumber = aadharNumber;
    }

    /**
     * Returns the parsed value as it is. For a JSON object this is Gson's map, not a typed
     * address, and it is the same map this object holds.
     */
    public Object getAddress() {
        return mAddress;
    }

    public void setAddress(Object address) {
        mAddress = address;
    }

    public Long getAgreementStatus() {
        return mAgreementStatus;
    }

    public void setAgreementStatus(Long agreementStatus) {
        mAgreementStatus = agreementStatus;
    }

    public Object getBlockID() {
        return mBlockID;
    }

    public void setBlockID(Object blockID) {
        mBlockID = blockID;
    }

    public Object getDateOfBirth() {
        return mDateOfBirth;
    }

    public void setDateOfBirth(Object dateOfBirth) {
        mDateOfBirth = dateOfBirth;
    }

    public Object getDistrictID() {
        return mDistrictID;
    }

    public void setDistrictID(Object districtID) {
        mDistrictID = districtID;
    }

    public String getEmail() {
        return mEmail;
    }

    public void setEmail(String email) {
        mEmail = email;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Object getIdImageUrl() {
        return mIdImageUrl;
    }

    public void setIdImageUrl(Object idImageUrl) {
        mIdImageUrl = idImageUrl;
    }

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

    public Object getOtherIDNumber() {
        return mOtherIDNumber;
    }

    public void setOtherIDNumber(Object otherIDNumber) {
        mOtherIDNumber = otherIDNumber;
    }

    public Object getOtherIDType() {
        return mOtherIDType;
    }

    public void setOtherIDType(Object otherIDType) {
        mOtherIDType = otherIDType;
    }

    public Object getPanchayatID() {
        return mPanchayatID;
    }

    public void setPanchayatID(Object panchayatID) {
        mPanchayatID = panchayatID;
    }

    public String getPhotoUrl() {
        return mPhotoUrl;
    }

    public void setPhotoUrl(String photoUrl) {
        mPhotoUrl = photoUrl;
    }

    public Object getStateID() {
        return mStateID;
    }

    public void setStateID(Object stateID) {
        mStateID = stateID;
    }

    public Object getTehsilID() {
        return mTehsilID;
    }

    public void setTehsilID(Object tehsilID) {
        mTehsilID = tehsilID;
    }

    public String getUserID() {
        return mUserID;
    }

    public void setUserID(String userID) {
        mUserID = userID;
    }

    public Object getVillageID() {
        return mVillageID;
    }

    public void setVillageID(Object villageID) {
        mVillageID = villageID;
    }

}
