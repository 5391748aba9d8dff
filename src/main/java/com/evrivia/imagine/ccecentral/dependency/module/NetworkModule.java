/*
 * Builds the app's HTTP stack as a chain of Dagger singletons. The logging interceptor and the
 * injected HeaderInterceptor go into the OkHttpClient. That client and the Gson instance go into
 * Retrofit, and Retrofit creates the ApiService implementation. ApiHelper is bound to the injected
 * AppApiHelper. Because each provider is @Singleton, the component keeps one instance of each, so
 * every consumer shares the same client, Retrofit and ApiService.
 */
package com.evrivia.imagine.ccecentral.dependency.module;

import com.evrivia.imagine.ccecentral.BuildConfig;
import com.evrivia.imagine.ccecentral.data.AppApiHelper;
import com.evrivia.imagine.ccecentral.data.network.ApiHelper;
import com.evrivia.imagine.ccecentral.data.network.ApiService;
import com.evrivia.imagine.ccecentral.data.network.HeaderInterceptor;
import com.evrivia.imagine.ccecentral.data.network.gson.GsonConverterFactory;
import com.evrivia.imagine.ccecentral.data.network.gson.GsonHelper;
import com.google.gson.Gson;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

/**
 * The network stack: OkHttp with the header and logging interceptors, Gson from GsonHelper, and
 * Retrofit with the RxJava 2 call adapter.
 */
@Module
public class NetworkModule {

    @Provides
    @Singleton
    HttpLoggingInterceptor provideLoggingInterceptor() {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        // Bodies and headers are logged only in debug builds; release builds get Level.NONE, so
        // the interceptor stays in the chain but writes nothing.
        interceptor.setLevel(BuildConfig.DEBUG ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
        return interceptor;
    }

    @Provides
    @Singleton
    OkHttpClient provideOkHttpClient(HttpLoggingInterceptor httpLoggingInterceptor, HeaderInterceptor headerInterceptor) {
        // Application interceptors run in the order they are added, so the logging interceptor
        // sees each request after HeaderInterceptor has handled it.
        return new OkHttpClient.Builder()
                .addInterceptor(headerInterceptor)
                .addInterceptor(httpLoggingInterceptor)
                .build();
    }

    @Provides
    @Singleton
    Gson provideGson() {
        return GsonHelper.createGsonWithConfig();
    }

    /**
     * The base URL is BuildConfig.BASE_URL unless the system property cce.baseUrl names another
     * server, e.g. "http://127.0.0.1:8080/". It must end in '/' and carry no path.
     */
    @Provides
    @Singleton
    Retrofit provideRetrofit(OkHttpClient okHttpClient, Gson gson) {
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("cce.baseUrl", BuildConfig.BASE_URL))
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    @Provides
    @Singleton
    ApiService provideApiService(Retrofit retrofit) {
        // Retrofit returns a proxy whose calls go through the client, converter and RxJava 2 call
        // adapter configured above.
        return retrofit.create(ApiService.class);
    }

    @Provides
    @Singleton
    ApiHelper provideApiHelper(AppApiHelper appApiHelper) {
        // Callers asking for ApiHelper receive the AppApiHelper that Dagger injects here, not a
        // separate wrapper.
        return appApiHelper;
    }
}
