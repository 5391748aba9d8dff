/*
 * Builds one Gson instance with three custom adapters: a deserializer that turns a JSON object
 * into a Config subclass chosen by its "type" field, a deserializer that reads ImageUploadResponse
 * and reduces its "data" to one media id string, and a String serializer that drops single quotes
 * on output. createGsonWithConfig is the only public entry point. Each call makes a new builder
 * and returns a new Gson, and the adapters share nothing but TAG, which is used for logging. Any
 * field whose declared type is Config, such as those in CCEConfig, goes through the Config
 * deserializer when parsed with this Gson.
 */
package com.evrivia.imagine.ccecentral.data.network.gson;

import com.evrivia.imagine.ccecentral.data.network.model.ImageUploadResponse;
import com.evrivia.imagine.ccecentral.data.network.model.config.BooleanConfig;
import com.evrivia.imagine.ccecentral.data.network.model.config.Config;
import com.evrivia.imagine.ccecentral.data.network.model.config.DecimalConfig;
import com.evrivia.imagine.ccecentral.data.network.model.config.IntegerConfig;
import com.evrivia.imagine.ccecentral.data.network.model.config.StringConfig;
import com.evrivia.imagine.ccecentral.utils.AppLogger;
import com.evrivia.imagine.ccecentral.utils.CommonUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class GsonHelper {

    /**
     * Log tag passed to AppLogger.d by the ImageUploadResponse deserializer.
     */
    private static final String TAG="GsonHelper";

    /**
     * The three registrations target different types (String, Config, ImageUploadResponse), so
     * their order does not change which adapter handles a value.
     */
    public static Gson createGsonWithConfig() {
        GsonBuilder gsonBuilder = new GsonBuilder();

        // Configure Gson to use the custom deserializer for the Config class
        Type type = new TypeToken<Config>() {
        }.getType();
        // Picks the subclass from "type": "string", "integer", "bool" or "decimal". Any other
        // value, such as "date", or a missing "type" key returns null, so the Config field it
        // fills stays null. getAsJsonObject throws if the element is not a JSON object.
        JsonDeserializer<Config> configDeserializer = new JsonDeserializer<Config>() {
            @Override
            public Config deserialize(JsonElement json, Type type, JsonDeserializationContext context)
                    throws JsonParseException {
                JsonObject jsonObject = json.getAsJsonObject();

                Config config = null;
                if (jsonObject.get("type") != null) {
                    switch (jsonObject.get("type").getAsString()) {
                        case "string":
                            config = new StringConfig();
                            // Only the string variant reads "regex". The key is ignored on every
                            // other type.
                            if (jsonObject.get("regex") != null) {
                                ((StringConfig) config).setRegex(jsonObject.get("regex").getAsString());
                            }
                            break;
                        case "integer":
                            config = new IntegerConfig();
                            break;
                        case "bool":
                            config = new BooleanConfig();
                            break;
                        case "decimal":
                            config = new DecimalConfig();
                            break;
                    }
                    // The shared keys are applied only after a subclass was chosen. Each key is
                    // optional, and an absent key leaves the subclass's default in place.
                    if (config != null) {
                        if (jsonObject.get("visible") != null) {
                            config.setVisible(jsonObject.get("visible").getAsBoolean());
                        }
                        if (jsonObject.get("mandatory") != null) {
                            config.setMandatory(jsonObject.get("mandatory").getAsBoolean());
                        }
                        // getAsDouble also accepts a numeric string, so "5" becomes 5.0. A
                        // non-numeric string throws NumberFormatException.
                        if (jsonObject.get("min") != null) {
                            config.setMin(jsonObject.get("min").getAsDouble());
                        }
                        if (jsonObject.get("max") != null) {
                            config.setMax(jsonObject.get("max").getAsDouble());
                        }
                        // "type" is known to be present here, so the raw string, for example
                        // "bool", is always copied onto the config as well.
                        if (jsonObject.get("type") != null) {
                            config.setType(jsonObject.get("type").getAsString());
                        }
                        if (jsonObject.get("errorMessage") != null) {
                            config.setErrorMessage(jsonObject.get("errorMessage").getAsString());
                        }
                    }
                }
                return config;
            }
        };
        // Configure Gson to use the custom deserializer for the ImageUploadResponse class
        Type typeResponse = new TypeToken<ImageUploadResponse>() {
        }.getType();
        // Reads status, error and data from the response. Each key must be present, because a
        // missing key makes get return null and the following call then throws.
        JsonDeserializer<ImageUploadResponse> responseDeserializer = new JsonDeserializer<ImageUploadResponse>() {
            @Override
            public ImageUploadResponse deserialize(JsonElement json, Type type, JsonDeserializationContext context) throws JsonParseException {
                JsonObject jsonObject = json.getAsJsonObject();

                ImageUploadResponse configData = new ImageUploadResponse();
                
                configData.setStatus(jsonObject.get("status").getAsBoolean());
                configData.setError(jsonObject.get("error").getAsString());

                // When "data" is an array, every element is read as a string. The list is passed
                // to CommonUtils.join with a comma separator, and the result becomes the media id.
                if (jsonObject.get("data").isJsonArray()) {
                    JsonArray value = jsonObject.get("data").getAsJsonArray();

                    // The list is pre-sized to the array length, because every element is added.
                    List<String> list = new ArrayList<>(value.size());

                    for (JsonElement jsonDatum : value) {
                        String data = jsonDatum.getAsString();
                        list.add(data);
                    }
                    configData.setMediaId(CommonUtils.join(list, ','));
                } else {
                    // When "data" is a single value, its string form is used as the media id
                    // without change.
                    String data = jsonObject.get("data").getAsString();
                    configData.setMediaId(data);
                }
                AppLogger.d(TAG, configData.getMediaId());
                return configData;
            }
        };
        // Registered for String, so this applies to every string this Gson serializes, including
        // strings nested inside request objects.
        applyEscapeString(gsonBuilder);
        gsonBuilder.registerTypeAdapter(type, configDeserializer);
        gsonBuilder.registerTypeAdapter(typeResponse, responseDeserializer);
        // Create and return the configured Gson instance
        return gsonBuilder.create();
    }


    /**
     * Affects serialization only, so parsing keeps quotes. Every apostrophe is removed, not
     * escaped, so "farmer's plot" is sent as "farmers plot".
     */
    private static void applyEscapeString(GsonBuilder builder) {
        Type stringType = new TypeToken<String>() {
        }.getType();
        builder.registerTypeAdapter(stringType, new JsonSerializer<String>() {
            @Override
            public JsonElement serialize(String value, Type typeOfString, JsonSerializationContext context) {
                String escapedString = value.replace("'", "");
                return new JsonPrimitive(escapedString);
            }
        });
    }
}
