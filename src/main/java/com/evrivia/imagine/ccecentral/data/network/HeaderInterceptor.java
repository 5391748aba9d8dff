/*
 * Rewrites each outgoing OkHttp request: it reads and removes the API_AUTH_TYPE marker set by
 * ApiService annotations, adds app version, debug, device type, language and version code headers,
 * and attaches the stored access token only to PROTECTED_API requests. A socket timeout becomes a
 * built 408 response instead of an exception.
 */
package com.evrivia.imagine.ccecentral.data.network;

import com.evrivia.imagine.ccecentral.utils.CommonUtils;

import java.io.IOException;
import java.net.SocketTimeoutException;

import javax.inject.Inject;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class HeaderInterceptor implements Interceptor {

    private static final String TAG = "HeaderInterceptor";
    private ApiHeader apiHeader;

    @Inject
    HeaderInterceptor(ApiHeader apiHeader) {
        this.apiHeader = apiHeader;
    }

    @Override
    public synchronized Response intercept(Chain chain) throws IOException {
        try {
            Request request;
            Request.Builder builder;

            request = chain.request();
            builder = request.newBuilder();
            String apiType = request.header("API_AUTH_TYPE");
            // An untagged request counts as public and never gets a token.
            if (apiType == null) apiType = "PUBLIC_API";

            // The marker only steers this method and is kept off the wire.
            builder.removeHeader("API_AUTH_TYPE");
            builder.addHeader("appVersion", "1.3.44");
            builder.addHeader("debug",String.valueOf(false));

            // Added only when absent, so getCoobserveReasons can send coobserver instead.
            if (request.header("deviceType") == null) {
                builder.addHeader("deviceType", "android");
            }
            builder.addHeader("language", ApiHeader.language);

            if (request.header("versionCode") == null) {
                builder.addHeader("versionCode", String.valueOf(543));
            }

            if ("PROTECTED_API".equals(apiType)) {
                // Skipped when the stored token is empty or the request already has one, as with
                // logoutApi.
                if (!CommonUtils.isEmpty(apiHeader.getmAccessToken()) && request.header("token") == null) {
                    builder.addHeader("token", apiHeader.getmAccessToken());
                }
            }

            request = builder.build();
            return chain.proceed(request);
        } catch (SocketTimeoutException e) {
            // Callers then see an HTTP 408 rather than the timeout exception.
            return getTimeOutResponse(chain.request());
        }
    }

    private Response getTimeOutResponse(Request request) {
        return new Response.Builder()
                .request(request)
                .code(408)
                .protocol(Protocol.HTTP_1_1)
                .message("Time out")
                .body(ResponseBody.create(MediaType.parse("text/plain"), "time out"))
                .build();
    }
}
