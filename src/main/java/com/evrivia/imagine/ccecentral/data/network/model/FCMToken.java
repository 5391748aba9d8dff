/*
 * Gson holder for the device registration body: the three strings are written under
 * registrationKey, deviceType and deviceID, and setters let the caller fill them one at a time
 * before the call.
 */
package com.evrivia.imagine.ccecentral.data.network.model;

import com.google.gson.annotations.SerializedName;

/**
 * deviceConfig body: the FCM registration key, the user agent text as deviceType and the device
 * id.
 */
public class FCMToken {

    @SerializedName("registrationKey")
    private String mRegistrationKey;

    @SerializedName("deviceType")
    private String mDeviceType;

    /**
     * The JSON key is spelled deviceID with a capital ID; a rename of the field must keep this
     * serialized name.
     */
    @SerializedName("deviceID")
    private String mDeviceID;

    public String getRegistrationKey() {
        return mRegistrationKey;
    }

    public void setRegistrationKey(String registrationKey) {
        mRegistrationKey = registrationKey;
    }

    public String getDeviceType() {
        return mDeviceType;
    }

    public void setDeviceType(String deviceType) {
        mDeviceType = deviceType;
    }

    public String getDeviceID() {
        return mDeviceID;
    }

    public void setDeviceID(String deviceID) {
        mDeviceID = deviceID;
    }
}
