package com.evrivia.imagine.ccecentral.data.network.gson;

import com.evrivia.imagine.ccecentral.data.network.model.BaseResponse;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import java.io.IOException;

import javax.annotation.Nullable;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

import retrofit2.Converter;

/**
 * Parses a response body. A BaseResponse whose status is false or missing, or a body that does not
 * match T, is turned into ApiException.
 */
final class GsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    private final Gson gson;
    private final TypeAdapter<T> adapter;

    GsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        // The body is buffered first so it can be read again as Error if parsing into T fails.
        final ResponseBody clonedBody = createCloneResponseBody(value);
        JsonReader jsonReader = gson.newJsonReader(clonedBody.charStream());
        T result;
        try {
            result = adapter.read(jsonReader);
            // Only BaseResponse subclasses are checked. Other result types are returned without
            // any status check.
            if (result instanceof BaseResponse) {
                if (!Boolean.TRUE.equals(((BaseResponse) result).getStatus())) {
                    ApiException apiException = new ApiException(((BaseResponse) result).getError());
                    throw apiException;
                }
            }
        }catch (JsonSyntaxException exception){
            exception.printStackTrace();
            // string() calls source() again, which gives a fresh clone, so this reads from the
            // first byte.
            com.evrivia.imagine.ccecentral.data.network.model.Error error = gson.fromJson(clonedBody.string(),
                    com.evrivia.imagine.ccecentral.data.network.model.Error.class);
            ApiException apiException = new ApiException(error.getError());
            throw apiException;

        } finally {
            // Closes the original body. The clone reads from its in-memory copy.
            value.close();
        }
        return result;
    }

    // Returns a copy of the response body backed by a clone of the fully
    // buffered source, so it can be read more than once.
    private ResponseBody createCloneResponseBody(ResponseBody value) throws IOException {
        BufferedSource source = value.source();
        // Reads until the stream ends, so the whole body is held in memory.
        source.request(Long.MAX_VALUE); // Buffer the entire body.
        Buffer buffer = source.buffer();
        return new ResponseBody() {
            @Nullable
            @Override
            public MediaType contentType() {
                return value.contentType();
            }

            @Override
            public long contentLength() {
                return value.contentLength();
            }

            @Override
            public BufferedSource source() {
                return buffer.clone();
            }
        };
    }
}
