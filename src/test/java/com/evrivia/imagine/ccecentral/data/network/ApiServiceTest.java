/*
 * Builds ApiService exactly as NetworkModule's generated factories wire it: the logging
 * interceptor and a HeaderInterceptor go into the OkHttp client, which goes into Retrofit with the
 * module's Gson, which gives the service. A local HttpServer answers each path with a canned JSON
 * body from replies and records each request's headers in received. The tests can then check both
 * what the client sent and how each reply became data or an ApiException. setUp sets cce.baseUrl
 * once the server has its port and before the factories run, so the client they build points at
 * this server.
 */
package com.evrivia.imagine.ccecentral.data.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import android.app.Application;

import com.evrivia.imagine.ccecentral.data.network.gson.ApiException;
import com.evrivia.imagine.ccecentral.data.network.model.LoginRequest;
import com.evrivia.imagine.ccecentral.data.network.model.OTPRequest;
import com.evrivia.imagine.ccecentral.dependency.module.NetworkModule;
import com.evrivia.imagine.ccecentral.dependency.module.NetworkModule_ProvideApiServiceFactory;
import com.evrivia.imagine.ccecentral.dependency.module.NetworkModule_ProvideGsonFactory;
import com.evrivia.imagine.ccecentral.dependency.module.NetworkModule_ProvideLoggingInterceptorFactory;
import com.evrivia.imagine.ccecentral.dependency.module.NetworkModule_ProvideOkHttpClientFactory;
import com.evrivia.imagine.ccecentral.dependency.module.NetworkModule_ProvideRetrofitFactory;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * The Retrofit client as NetworkModule builds it, against a server on 127.0.0.1 reached through
 * the cce.baseUrl system property.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ApiServiceTest {

    private HttpServer server;
    /**
     * Keyed by request path; a second request to the same path would overwrite the first one's
     * headers.
     */
    private final Map<String, Headers> received = new HashMap<>();
    /**
     * A path with no entry makes replies.get return null and the handler throw, so every path a
     * test calls needs a canned body here.
     */
    private final Map<String, String> replies = new HashMap<>();
    private ApiService apiService;

    @Before
    public void setUp() throws Exception {
        replies.put("/api/v1/reports/reports/bugCategory", "{\"status\":true,\"error\":\"\",\"data\":[\"Crash\",\"Wrong data\"]}");
        replies.put("/api/v1/user/user/sendUserOtp", "{\"status\":false,\"error\":\"Invalid mobile or password\"}");
        // data should be an object here; the body no longer matches LoginResponse.
        replies.put("/api/v1/user/user/login", "{\"status\":false,\"error\":\"Server busy\",\"data\":\"unavailable\"}");

        // Port 0 lets the system pick a free port, read back through getAddress when the base URL
        // is built.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            // The handler runs on the server's own threads, hence the lock while it writes the
            // shared map.
            synchronized (received) {
                received.put(path, exchange.getRequestHeaders());
            }
            byte[] body = replies.get(path).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            // The exact body length is sent, so the client reads a fixed-length response.
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        System.setProperty("cce.baseUrl", "http://127.0.0.1:" + server.getAddress().getPort() + "/");

        ApiHeader apiHeader = new ApiHeader();
        // This is the token the protected call is expected to send in its token header.
        apiHeader.setmAccessToken("token-42");
        NetworkModule module = new NetworkModule();
        apiService = NetworkModule_ProvideApiServiceFactory.proxyProvideApiService(module,
                NetworkModule_ProvideRetrofitFactory.proxyProvideRetrofit(module,
                        NetworkModule_ProvideOkHttpClientFactory.proxyProvideOkHttpClient(module,
                                NetworkModule_ProvideLoggingInterceptorFactory.proxyProvideLoggingInterceptor(module),
                                new HeaderInterceptor(apiHeader)),
                        NetworkModule_ProvideGsonFactory.proxyProvideGson(module)));
    }

    @After
    public void tearDown() {
        // Clearing the property keeps this server's address out of later tests that read
        // cce.baseUrl.
        System.clearProperty("cce.baseUrl");
        server.stop(0);
    }

    @Test
    public void protectedCallCarriesTheInterceptorHeadersAndToken() {
        assertEquals(Arrays.asList("Crash", "Wrong data"), apiService.getBugCategories().blockingGet().getData());

        Headers headers = received.get("/api/v1/reports/reports/bugCategory");
        // The expected values are the fixed headers the interceptor adds to each call; a null
        // API_AUTH_TYPE shows it is not added to this call.
        assertEquals("1.3.44", headers.getFirst("appVersion"));
        assertEquals("false", headers.getFirst("debug"));
        assertEquals("android", headers.getFirst("deviceType"));
        assertEquals("english", headers.getFirst("language"));
        assertEquals("543", headers.getFirst("versionCode"));
        assertEquals("token-42", headers.getFirst("token"));
        assertNull(headers.getFirst("API_AUTH_TYPE"));
    }

    @Test
    public void statusFalseAndMismatchedBodiesBecomeApiExceptionsWithTheServerText() {
        OTPRequest otpRequest = new OTPRequest();
        otpRequest.setMobile("9876543210");
        otpRequest.setPassword("hash");
        try {
            apiService.requestOTP(otpRequest).blockingGet();
            fail("status false must fail the call");
        } catch (ApiException e) {
            // The exception message is the server's error text, so a status-false reply reaches
            // the caller as that text.
            assertEquals("Invalid mobile or password", e.getMessage());
        }
        // A public call: the stored token is not sent.
        assertNull(received.get("/api/v1/user/user/sendUserOtp").getFirst("token"));

        try {
            // The reply's data is a string where an object is expected, yet the failure still
            // carries the server's error text rather than a parsing error.
            apiService.login(new LoginRequest("9876543210", "hash", 123456)).blockingGet();
            fail("a body that does not match the response type must fail the call");
        } catch (ApiException e) {
            assertEquals("Server busy", e.getMessage());
        }
    }
}
