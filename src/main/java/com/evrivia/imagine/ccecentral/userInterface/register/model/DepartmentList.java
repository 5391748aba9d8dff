/*
 * Gson model of one department, with its id and its name.
 */
package com.evrivia.imagine.ccecentral.userInterface.register.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One department. toString gives the name, which is what the spinners show and validate.
 */
public class DepartmentList implements Serializable {

    private final static long serialVersionUID = 1L;
    @SerializedName("departmentID")
    @Expose
    public String departmentID;
    @SerializedName("departmentName")
    @Expose
    public String departmentName;

    /**
     * Empty constructor, used when Gson builds the object from JSON.
     */
    public DepartmentList() {
    }

    /**
     * Builds an entry in code, without JSON.
     */
    public DepartmentList(String departmentID, String departmentName) {
        super();
        this.departmentID = departmentID;
        this.departmentName = departmentName;
    }

    public String getDepartmentID() {
        return departmentID;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    @Override
    public String toString() {
        // Null when the reply left out the name.
        return departmentName;
    }

}
