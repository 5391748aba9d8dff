package com.evrivia.imagine.ccecentral.data.network.gson;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import android.app.Application;

import com.evrivia.imagine.ccecentral.data.network.model.BaseResponse;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GsonResponseBodyConverterTest {

    private final Gson gson = new Gson();
    private final GsonResponseBodyConverter<BaseResponse> converter =
            new GsonResponseBodyConverter<>(gson, gson.getAdapter(BaseResponse.class));

    private static ResponseBody body(String json) {
        return ResponseBody.create(MediaType.parse("application/json"), json);
    }

    @Test
    public void businessErrorsBecomeApiExceptionsWithTheServerText() throws Exception {
        assertEquals(Boolean.TRUE, converter.convert(body("{\"status\":true}")).getStatus());
        try {
            converter.convert(body("{\"status\":false,\"error\":\"Invalid OTP\"}"));
            fail("status false must throw");
        } catch (ApiException e) {
            assertEquals("Invalid OTP", e.getMessage());
        }
        // A body that does not match the expected type is read again as the error envelope.
        try {
            converter.convert(body("{\"status\":\"maybe\",\"error\":\"Server busy\"}"));
            fail("a mismatched body must throw");
        } catch (ApiException e) {
            assertEquals("Server busy", e.getMessage());
        }
    }
}
