package com.evrivia.imagine.ccecentral.userInterface.main.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Reply to the department update. Status is read by the screen itself: this is not a BaseResponse,
 * so a false status reaches it instead of becoming an ApiException.
 */
public class UpdateDepartmentResponse implements Serializable {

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

    public Boolean getStatus() {
        return status;
    }

    public String getError() {
        return error;
    }

    public Data getData() {
        return data;
    }

    public static class Data implements Serializable {

        private final static long serialVersionUID = 1L;
        @SerializedName("result")
        @Expose
        public String result;

        public String getResult() {
            return result;
        }
    }

}
