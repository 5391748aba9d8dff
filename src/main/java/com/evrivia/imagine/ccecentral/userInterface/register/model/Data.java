/*
 * Holds a list of DepartmentList entries that Gson reads from and writes to the JSON key "result".
 * Serializable lets the object be written with Java serialization.
 */
package com.evrivia.imagine.ccecentral.userInterface.register.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Data implements Serializable {

    private final static long serialVersionUID = 228241093709301860L;
    @SerializedName("result")
    @Expose
    public List<DepartmentList> result;

    public Data() {
    }

    public Data(List<DepartmentList> result) {
        super();
        this.result = result;
    }

    public List<DepartmentList> getResult() {
        return result;
    }

    public void setResult(List<DepartmentList> result) {
        this.result = result;
    }

}
