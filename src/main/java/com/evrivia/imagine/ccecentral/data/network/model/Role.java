/*
 * Read-only Gson model: each field comes from the JSON key named in its annotation, and stateData
 * nests a list of StateData entries for the locations of the role.
 */
package com.evrivia.imagine.ccecentral.data.network.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One role of the logged-in user with its department and the locations it is mapped to.
 */
public class Role {

    @SerializedName("roleName")
    private String mRoleName;
    @SerializedName("displayUserType")
    private String mDisplayUserType;
    @SerializedName("departmentId")
    private String mDepartmentId;
    @SerializedName("departmentName")
    private String mDepartmentName;
    /**
     * Null when the reply has no stateData key, since nothing initialises it, so iterate only
     * after a null check.
     */
    @SerializedName("stateData")
    private List<StateData> mStateDatas;

    public String getRoleName() {
        return mRoleName;
    }

    public String getDisplayUserType() {
        return mDisplayUserType;
    }

    public String getDepartmentId() {
        return mDepartmentId;
    }

    public String getDepartmentName() {
        return mDepartmentName;
    }

    public List<StateData> getStateDatas() {
        return mStateDatas;
    }
}
