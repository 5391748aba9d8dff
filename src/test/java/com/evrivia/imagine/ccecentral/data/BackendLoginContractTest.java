package com.evrivia.imagine.ccecentral.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.evrivia.imagine.ccecentral.auth.HashUtils;
import com.evrivia.imagine.ccecentral.data.network.ApiHeader;
import com.evrivia.imagine.ccecentral.data.network.HeaderInterceptor_Factory;
import com.evrivia.imagine.ccecentral.data.network.gson.ApiException;
import com.evrivia.imagine.ccecentral.data.network.model.LoginData;
import com.evrivia.imagine.ccecentral.data.network.model.LoginRequest;
import com.evrivia.imagine.ccecentral.data.network.model.OTPRequest;
import com.evrivia.imagine.ccecentral.data.network.model.RegisterRequest;
import com.evrivia.imagine.ccecentral.data.network.model.StateData;
import com.evrivia.imagine.ccecentral.data.network.model.UserDemographics;
import com.evrivia.imagine.ccecentral.data.network.model.UserRoles;
import com.evrivia.imagine.ccecentral.data.network.model.UserTableMapping;
import com.evrivia.imagine.ccecentral.dependency.module.NetworkModule;
import com.evrivia.imagine.ccecentral.dependency.module.NetworkModule_ProvideApiServiceFactory;
import com.evrivia.imagine.ccecentral.dependency.module.NetworkModule_ProvideGsonFactory;
import com.evrivia.imagine.ccecentral.dependency.module.NetworkModule_ProvideLoggingInterceptorFactory;
import com.evrivia.imagine.ccecentral.dependency.module.NetworkModule_ProvideOkHttpClientFactory;
import com.evrivia.imagine.ccecentral.dependency.module.NetworkModule_ProvideRetrofitFactory;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

import backend.BackendStandIn;

/**
 * The login path of the app's own network client (NetworkModule's Retrofit, HeaderInterceptor, AppApiHelper) against
 * the backend stand-in: registration, approval, OTP, login, and the token on a protected call. Stands until the
 * login job test through LoginActivity can run.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BackendLoginContractTest {

    private static final String MOBILE = "9123456780";
    private BackendStandIn backend;
    private final ApiHeader apiHeader = new ApiHeader();
    private AppApiHelper api;

    @Before
    public void start() throws Exception {
        backend = new BackendStandIn();
        backend.start(0);
        System.setProperty("cce.baseUrl", backend.baseUrl());
        NetworkModule module = new NetworkModule();
        api = new AppApiHelper(apiHeader, NetworkModule_ProvideApiServiceFactory.proxyProvideApiService(module,
                NetworkModule_ProvideRetrofitFactory.proxyProvideRetrofit(module,
                        NetworkModule_ProvideOkHttpClientFactory.proxyProvideOkHttpClient(module,
                                NetworkModule_ProvideLoggingInterceptorFactory.proxyProvideLoggingInterceptor(module),
                                HeaderInterceptor_Factory.newHeaderInterceptor(apiHeader)),
                        NetworkModule_ProvideGsonFactory.proxyProvideGson(module))));
    }

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void aRegisteredUserLogsInOnceApprovedWithTheOtpItWasSent() throws Exception {
        String hash = HashUtils.generateHash("Harvest2025");
        UserDemographics user = new UserDemographics();
        user.setTitle("Mr");
        user.setName("Ravi Kumar");
        user.setMobile(MOBILE);
        user.setAadharNumber("234123412346");
        user.setPassword(hash);
        UserRoles role = new UserRoles();
        role.setRoleRightsMasterId("9001");
        UserTableMapping mapping = new UserTableMapping();
        mapping.setLevel("level5");
        mapping.setLevelId("5001");
        mapping.setLevel4Id("4001");
        RegisterRequest register = new RegisterRequest();
        register.setUserDemographics(user);
        register.setUserRoles(role);
        register.setUserTableMappings(Collections.singletonList(mapping));
        api.register(register).blockingGet();

        OTPRequest otpRequest = new OTPRequest();
        otpRequest.setMobile(MOBILE);
        otpRequest.setPassword(hash);
        api.requestOTP(otpRequest).test().awaitDone(5, TimeUnit.SECONDS)
                .assertError(e -> e instanceof ApiException && e.getMessage().equals("Your registration is awaiting approval"));

        backend.setUserStatus(MOBILE, BackendStandIn.ACTIVE);
        String otp = api.requestOTP(otpRequest).blockingGet().getData().getOtp();
        assertEquals(backend.latestOtp(MOBILE, "login"), otp);

        LoginRequest login = new LoginRequest(MOBILE, hash, Integer.parseInt(otp));
        LoginData data = api.login(login).blockingGet().getData();
        assertEquals("PRIMARY_WORKER", data.getRoles().get(0).getRoleName());
        StateData location = data.getRoles().get(0).getStateDatas().get(0);
        assertEquals("North State", location.getLevel2Name());
        assertEquals("4001", location.getLevel4ID());
        assertTrue(data.getConfigData().getMaxExpNumber() > 0);
        api.login(login).test().awaitDone(5, TimeUnit.SECONDS)
                .assertError(e -> e instanceof ApiException && e.getMessage().equals("Invalid OTP"));

        api.getSeasonScheme().test().awaitDone(5, TimeUnit.SECONDS)
                .assertError(e -> e instanceof HttpException && ((HttpException) e).code() == 401);
        apiHeader.setmAccessToken(data.getToken());
        assertEquals(2, api.getSeasonScheme().blockingGet().getSeasonSchemeDatas().size());
        assertEquals(data.getToken(), backend.requests("cce/cce/getCCESeasonScheme").get(1).headers.get("token"));
    }
}
