/*
 * Groups six Config objects read from the JSON keys seeds, manure, fertilizer, weather, damage and
 * stress, one per field. Only getters exist, so after Gson fills the object nothing here changes
 * it, and a missing key leaves its getter returning null.
 */
package com.evrivia.imagine.ccecentral.data.network.model;

import com.evrivia.imagine.ccecentral.data.network.model.config.Config;
import com.google.gson.annotations.SerializedName;

public class HarvestConfig {
    @SerializedName("seeds")
    private Config seedsConfig;

    @SerializedName("manure")
    private Config manureConfig;

    @SerializedName("fertilizer")
    private Config fertilizerConfig;

    @SerializedName("weather")
    private Config weatherConfig;

    @SerializedName("damage")
    private Config damageConfig;

    @SerializedName("stress")
    private Config stressConfig;

    public Config getSeedsConfig() {
        return seedsConfig;
    }

    public Config getWeatherConfig() {
        return weatherConfig;
    }

    public Config getDamageConfig() {
        return damageConfig;
    }

    public Config getStressConfig() {
        return stressConfig;
    }

    public Config getManureConfig() {
        return manureConfig;
    }

    public Config getFertilizerConfig() {
        return fertilizerConfig;
    }

    /**
     * Joins all six through Config's own toString; the labels printed are the Java field names
     * such as seedsConfig, not the JSON keys.
     */
    @Override
    public String toString() {
        return "HarvestConfig{" +
                "seedsConfig=" + seedsConfig +
                ", manureConfig=" + manureConfig +
                ", fertilizerConfig=" + fertilizerConfig +
                ", weatherConfig=" + weatherConfig +
                ", damageConfig=" + damageConfig +
                ", stressConfig=" + stressConfig +
                '}';
    }
}
