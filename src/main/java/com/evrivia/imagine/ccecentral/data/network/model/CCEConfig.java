/*
 * Settings for the four fields of the "cce" block. Each is typed as Config, so with the GsonHelper
 * Gson a missing or unrecognised "type" leaves that field null. There are only getters, so values
 * come from parsing alone.
 */
package com.evrivia.imagine.ccecentral.data.network.model;

import com.evrivia.imagine.ccecentral.data.network.model.config.Config;
import com.google.gson.annotations.SerializedName;

public class CCEConfig {

    @SerializedName("area")
    private Config areaConfig;
    @SerializedName("length")
    private Config lengthConfig;
    @SerializedName("landType")
    private Config landTypeConfig;
    @SerializedName("sowingTime")
    private Config sowingTimeConfig;

    public Config getAreaConfig() {
        return areaConfig;
    }

    public Config getLengthConfig() {
        return lengthConfig;
    }

    public Config getLandTypeConfig() {
        return landTypeConfig;
    }

    public Config getSowingTimeConfig() {
        return sowingTimeConfig;
    }
}
