/*
 * Plugs into Retrofit as a converter factory that treats the two directions differently. Every
 * response body is parsed with a Gson TypeAdapter wrapped in GsonResponseBodyConverter. Request
 * bodies are handed to Retrofit's own Gson factory, built from the same Gson instance, so both
 * directions share one set of type adapters and naming rules.
 */
package com.evrivia.imagine.ccecentral.data.network.gson;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Retrofit converters from the given Gson: responses go through GsonResponseBodyConverter, which
 * turns a false status into ApiException; request bodies are written as Retrofit's Gson converter
 * writes them.
 */
public final class GsonConverterFactory extends Converter.Factory {

    private final Gson gson;
    private final retrofit2.converter.gson.GsonConverterFactory requestFactory;

    public static GsonConverterFactory create(Gson gson) {
        // Rejects a null Gson when the factory is set up rather than when the first call is
        // converted.
        if (gson == null) throw new NullPointerException("gson == null");
        return new GsonConverterFactory(gson);
    }

    private GsonConverterFactory(Gson gson) {
        this.gson = gson;
        // The delegate is built once from the same Gson, so requests and responses use the same
        // configured adapters.
        this.requestFactory = retrofit2.converter.gson.GsonConverterFactory.create(gson);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations,
                                                            Retrofit retrofit) {
        // The adapter is looked up once per declared return type when Retrofit asks for the
        // converter, not on each response.
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new GsonResponseBodyConverter<>(gson, adapter);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type,
                                                          Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations,
                                                          Retrofit retrofit) {
        return requestFactory.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
    }
}
