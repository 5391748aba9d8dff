/*
 * Gson model of the department list reply, holding a status flag, an error text and the data
 * object.
 */
package com.evrivia.imagine.ccecentral.userInterface.register.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson wrapper of the department list reply; the departments are in data.result.
 */
public class DepartmentModel implements Serializable {

    private final static long serialVersionUID = 1L;
    @SerializedName("status")
    @Expose
    public Boolean status;
    @SerializedName("error")
    @Expose
    public String error;
    @SerializedName("data")
    @Expose
    public Data data;

    /**
     * Empty constructor, used when Gson builds the object from JSON.
     */
    public DepartmentModel() {
    }

    public Boolean getStatus() {
        // Null when the reply has no status field, so callers must not unbox it without checking.
        return status;
    }

    public String getError() {
        return error;
    }

    public Data getData() {
        return data;
    }

}
