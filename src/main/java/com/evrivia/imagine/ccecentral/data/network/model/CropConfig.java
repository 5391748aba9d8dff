/*
 * Holds four crop-related Config sections that Gson reads from JSON, each under a key that drops
 * the Config suffix of its field name. The class has getters only, so the values come solely from
 * deserialization, and any key missing from the payload leaves its getter returning null.
 */
package com.evrivia.imagine.ccecentral.data.network.model;

import com.evrivia.imagine.ccecentral.data.network.model.config.Config;
import com.google.gson.annotations.SerializedName;

public class CropConfig {

    @SerializedName("cropVariety")
    private Config cropVarietyConfig;

    @SerializedName("seedVarietyName")
    private Config seedVarietyNameConfig;

    @SerializedName("seedVarietySource")
    private Config seedVarietySourceConfig;

    @SerializedName("cultivationSystem")
    private Config cultivationSystemConfig;

    public Config getCropVarietyConfig() {
        return cropVarietyConfig;
    }

    public Config getSeedVarietyNameConfig() {
        return seedVarietyNameConfig;
    }

    public Config getSeedVarietySourceConfig() {
        return seedVarietySourceConfig;
    }

    public Config getCultivationSystemConfig() {
        return cultivationSystemConfig;
    }
}
