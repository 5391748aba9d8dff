package com.evrivia.imagine.ccecentral.data.network.model;

import com.google.gson.annotations.SerializedName;

/**
 * Shared envelope for responses. A status of false makes the response converter throw ApiException
 * with this error text.
 */
public class BaseResponse {

    @SerializedName("error")
    private String Error;
    /**
     * A Boolean is used here, so the value is null when the key is absent.
     */
    @SerializedName("status")
    private Boolean Status;

    /**
     * No args constructor for use in serialization
     *
     */
    public BaseResponse() {
    }

    /**
     * @return The error
     */
    public String getError() {
        return Error;
    }

    /**
     * @param error The error
     */
    public void setError(String error) {
        this.Error = error;
    }

    /**
     * @return The status
     */
    public Boolean getStatus() {
        return Status;
    }

    /**
     * @param status The status
     */
    public void setStatus(Boolean status) {
        this.Status = status;
    }

}
