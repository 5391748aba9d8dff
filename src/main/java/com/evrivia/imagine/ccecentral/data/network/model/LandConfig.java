/*
 * Groups three Config objects from the JSON keys khataNo, area and side; there are only getters,
 * so values come solely from deserialization and a missing key yields null. toString prints the
 * three under their Java field names.
 */
package com.evrivia.imagine.ccecentral.data.network.model;

import com.evrivia.imagine.ccecentral.data.network.model.config.Config;
import com.google.gson.annotations.SerializedName;

public class LandConfig {

    @SerializedName("khataNo")
    private Config khataNoConfig;

    @SerializedName("area")
    private Config areaConfig;

    @SerializedName("side")
    private Config sideConfig;

    public Config getKhataNoConfig() {
        return khataNoConfig;
    }

    public Config getAreaConfig() {
        return areaConfig;
    }

    public Config getSideConfig() {
        return sideConfig;
    }

    @Override
    public String toString() {
        return "LandConfig{" +
                "khataNoConfig=" + khataNoConfig +
                ", areaConfig=" + areaConfig +
                ", sideConfig=" + sideConfig +
                '}';
    }
}
