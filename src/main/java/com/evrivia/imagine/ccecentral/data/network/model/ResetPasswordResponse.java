/*
 * A password-reset reply that adds to BaseResponse a single string read from the data key, exposed
 * read-only.
 */
package com.evrivia.imagine.ccecentral.data.network.model;

import com.google.gson.annotations.SerializedName;

public class ResetPasswordResponse extends BaseResponse {

    @SerializedName("data")
    private String data;

    public String getData() {
        return data;
    }
}
