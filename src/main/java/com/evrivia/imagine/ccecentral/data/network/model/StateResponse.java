/*
 * Wraps a StateDataResponse under the data key on top of the fields inherited from BaseResponse,
 * with a setter as well as a getter.
 */
package com.evrivia.imagine.ccecentral.data.network.model;

import com.google.gson.annotations.SerializedName;

public class StateResponse extends BaseResponse {

    @SerializedName("data")
    private StateDataResponse data;

    public StateDataResponse getData() {
        return data;
    }

    public void setData(StateDataResponse data) {
        this.data = data;
    }
}
