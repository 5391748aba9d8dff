/*
 * Gson response model that adds a data object, parsed into ImageData, to BaseResponse; getData
 * returns null if the JSON omits it.
 */
package com.evrivia.imagine.ccecentral.data.network.model.images;

import com.evrivia.imagine.ccecentral.data.network.model.BaseResponse;
import com.google.gson.annotations.SerializedName;

public class ImageResponse extends BaseResponse {

    @SerializedName("data")
    private ImageData mData;

    public ImageData getData() {
        return mData;
    }

    public void setData(ImageData data) {
        mData = data;
    }
}
