/*
 * Gson model for a media record: an ID, a type string, a GeoOverview and a long time. Four public
 * string constants give the type values form8, field, crop and weighing. The MediaType annotation
 * has source retention only, so it marks intended values for tools without any effect at runtime.
 */
package com.evrivia.imagine.ccecentral.data.network.model;

import com.google.gson.annotations.SerializedName;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class Media {
    public static final String MEDIA_TYPE_FORM8 = "form8";
    public static final String MEDIA_TYPE_FIELD = "field";
    public static final String MEDIA_TYPE_CROP = "crop";
    public static final String MEDIA_TYPE_WEIGHING = "weighing";
    /**
     * With RetentionPolicy.SOURCE the annotation is dropped before runtime, so reflection cannot
     * see it and it enforces nothing on mMediaType.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface MediaType {
    }

    @SerializedName("mediaID")
    private String mMediaID;

    /**
     * A plain String, so nothing here checks that a parsed or set value is one of the four
     * constants.
     */
    @SerializedName("mediaType")
    private String mMediaType;

    @SerializedName("geoOverview")
    private GeoOverview geoOverview;

    /**
     * Primitive long: an absent time key leaves it at 0 rather than null.
     */
    @SerializedName("time")
    private long time;

    public String getMediaID() {
        return mMediaID;
    }

    public void setMediaID(String mMediaID) {
        this.mMediaID = mMediaID;
    }

    public String getMediaType() {
        return mMediaType;
    }

    public void setMediaType(String mMediaType) {
        this.mMediaType = mMediaType;
    }

    public GeoOverview getGeoOverview() {
        return geoOverview;
    }

    public void setGeoOverview(GeoOverview geoOverview) {
        this.geoOverview = geoOverview;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    @Override
    public String toString() {
        return "Media{" +
                "mMediaID='" + mMediaID + '\'' +
                ", mMediaType='" + mMediaType + '\'' +
                ", geoOverview=" + geoOverview +
                ", time=" + time +
                '}';
    }
}
