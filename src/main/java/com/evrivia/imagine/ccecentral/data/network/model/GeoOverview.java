/*
 * Immutable: the three floats are set only in the constructor and Gson writes them under lat, lng
 * and accuracy.
 */
package com.evrivia.imagine.ccecentral.data.network.model;

import com.google.gson.annotations.SerializedName;

/**
 * Where a photo was taken: latitude, longitude and the location accuracy.
 */
public class GeoOverview {

    /**
     * Stored as float, which keeps about seven significant digits of each coordinate.
     */
    @SerializedName("lat")
    private float lat;
    @SerializedName("lng")
    private float lng;
    @SerializedName("accuracy")
    private float accuracy;

    public GeoOverview(float lat, float lng, float accuracy) {
        this.lat = lat;
        this.lng = lng;
        this.accuracy = accuracy;
    }

    public float getLat() {
        return lat;
    }

    public float getLng() {
        return lng;
    }

    public float getAccuracy() {
        return accuracy;
    }
}
