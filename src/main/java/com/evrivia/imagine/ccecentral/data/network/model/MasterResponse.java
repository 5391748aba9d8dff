/*
 * Master data envelope: under the data key sits the nested Data class with a timestamp, the
 * stateConfig object, and lists of crops, sssy ID entries and flat locations. Data has only
 * getters, so its fields get values only when the JSON is parsed.
 */
package com.evrivia.imagine.ccecentral.data.network.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MasterResponse extends BaseResponse {

    @SerializedName("data")
    private Data data;

    public MasterResponse.Data getData() {
        return data;
    }

    public static class Data {

        /**
         * Boxed Long, so a missing timeStamp reads as null, and unboxing it without a check throws
         * NullPointerException.
         */
        @SerializedName("timeStamp")
        private Long timeStamp;

        @SerializedName("stateConfig")
        private ConfigData config;

        /**
         * Each list stays null, not empty, when its key is missing from the JSON.
         */
        @SerializedName("cropList")
        private List<Crop> crops;

        @SerializedName("sssyIDList")
        private List<SeasonSchemeData> sssyIDList;

        @SerializedName("locationList")
        private List<FlatLocation> locationList;

        public List<Crop> getCrops() {
            return crops;
        }

        public List<SeasonSchemeData> getSssyIDList() {
            return sssyIDList;
        }

        public List<FlatLocation> getLocationList() {
            return locationList;
        }

        public ConfigData getConfig() {
            return config;
        }

        public Long getTimeStamp() {
            return timeStamp;
        }
    }

}
