/*
 * A code and name pair read from or written to JSON under the keys code and name. The capitalised
 * field names do not affect the mapping, because the @SerializedName keys decide it.
 */
package com.evrivia.imagine.ccecentral.data.network.model;

import com.google.gson.annotations.SerializedName;

public class Scheme {

    @SerializedName("code")
    private String Code;
    @SerializedName("name")
    private String Name;

    public String getCode() {
        return Code;
    }

    public void setCode(String code) {
        Code = code;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }
}
