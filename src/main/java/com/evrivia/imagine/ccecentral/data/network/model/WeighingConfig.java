/*
 * Groups the validation rules for five weighing inputs read from JSON, one Config per key. Each
 * field is typed as the abstract Config, so whichever subclass is built for it decides how its
 * input is checked. A key missing from the JSON leaves its getter returning null.
 */
package com.evrivia.imagine.ccecentral.data.network.model;

import com.evrivia.imagine.ccecentral.data.network.model.config.Config;
import com.google.gson.annotations.SerializedName;

public class WeighingConfig {

    @SerializedName("fruits")
    private Config fruitsConfig;

    @SerializedName("trees")
    private Config treesConfig;

    @SerializedName("dry")
    private Config dryConfig;

    @SerializedName("wet")
    private Config wetConfig;

    @SerializedName("yield")
    private Config yieldConfig;


    public Config getFruitsConfig() {
        return fruitsConfig;
    }

    public Config getTreesConfig() {
        return treesConfig;
    }

    public Config getDryConfig() {
        return dryConfig;
    }

    public Config getWetConfig() {
        return wetConfig;
    }

    public Config getYieldConfig() {
        return yieldConfig;
    }

    @Override
    public String toString() {
        // Prints the fields in a different order from their declaration, with dry and wet first.
        return "WeighingConfig{" +
                "dryConfig=" + dryConfig +
                ", wetConfig=" + wetConfig +
                ", fruitsConfig=" + fruitsConfig +
                ", treesConfig=" + treesConfig +
                ", yieldConfig=" + yieldConfig +
                '}';
    }
}
