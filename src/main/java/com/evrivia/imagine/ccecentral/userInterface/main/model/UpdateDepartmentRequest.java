/*
 * Holds one department id, which Gson reads and writes under the JSON key departmentId, with a
 * plain getter and setter.
 */
package com.evrivia.imagine.ccecentral.userInterface.main.model;

import com.google.gson.annotations.SerializedName;

public class UpdateDepartmentRequest {

    @SerializedName("departmentId")
    public String departmentId;

    public String getDepartmentId() {
        return departmentId;
    }

    public void setDepartmentId(String departmentId) {
        this.departmentId = departmentId;
    }
}
