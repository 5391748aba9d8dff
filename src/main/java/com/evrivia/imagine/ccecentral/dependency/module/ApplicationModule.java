/*
 * Supplies the application-wide bindings: each data, database, preferences, analytics and
 * scheduler interface is bound to one concrete implementation, and platform and library objects
 * are built from the Application bound in the component. Methods marked @Singleton yield one
 * shared instance, while the rest run again on every injection. Three String bindings are told
 * apart only by their qualifier annotations.
 */
package com.evrivia.imagine.ccecentral.dependency.module;

import android.app.Application;
import android.content.Context;

import com.evrivia.imagine.ccecentral.R;
import com.evrivia.imagine.ccecentral.analytics.AnalyticsHelper;
import com.evrivia.imagine.ccecentral.analytics.FirebaseAnalyticsHelper;
import com.evrivia.imagine.ccecentral.data.AppDataManager;
import com.evrivia.imagine.ccecentral.data.DataManager;
import com.evrivia.imagine.ccecentral.data.database.AppDbHelper;
import com.evrivia.imagine.ccecentral.data.database.DbHelper;
import com.evrivia.imagine.ccecentral.data.prefs.AppPreferencesHelper;
import com.evrivia.imagine.ccecentral.data.prefs.PreferencesHelper;
import com.evrivia.imagine.ccecentral.dependency.DatabaseInfo;
import com.evrivia.imagine.ccecentral.dependency.PreferenceInfo;
import com.evrivia.imagine.ccecentral.dependency.UserInfo;
import com.evrivia.imagine.ccecentral.utils.AppConstants;
import com.evrivia.imagine.ccecentral.utils.rx.AppSchedulerProvider;
import com.evrivia.imagine.ccecentral.utils.rx.SchedulerProvider;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;

import dagger.Provides;

import id.zelory.compressor.Compressor;

import io.reactivex.disposables.CompositeDisposable;

import javax.annotation.Nullable;
import javax.inject.Singleton;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

/**
 * Including NetworkModule makes its bindings part of any component that lists this module.
 */
@dagger.Module(includes = NetworkModule.class)
public class ApplicationModule {

    /**
     * Unscoped, so every injection point receives its own fresh CompositeDisposable rather than a
     * shared one.
     */
    @Provides
    CompositeDisposable provideCompositeDisposable() {
        return new CompositeDisposable();
    }

    @Provides
    @Singleton
    SchedulerProvider provideSchedulerProvider() {
        return new AppSchedulerProvider();
    }

    @UserInfo
    @Provides
    @Nullable
    String provideUserId(PreferencesHelper helper) {
        return helper.getCurrentUserId();
    }

    @Provides
    @Singleton
    CalligraphyConfig provideCalligraphyDefaultConfig(){
        // Sets the default font file and the attribute used to choose a font per view.
        return new CalligraphyConfig.Builder()
                .setDefaultFontPath("fonts/Roboto-Medium.ttf")
                .setFontAttrId(R.attr.fontPath)
                .build();
    }

    @Provides
    @Singleton
    Compressor provideCompressor(Application application){
        // Images are scaled to at most 500 by 500 pixels and re-encoded at quality 95.
        Compressor compressor = new Compressor(application);
        compressor.setMaxWidth(500);
        compressor.setMaxHeight(500);
        compressor.setQuality(95);
        return compressor;
    }

    @Provides
    @Singleton
    FusedLocationProviderClient providerLocationClient(Application application){
        return LocationServices.getFusedLocationProviderClient(application);
    }

    /**
     * Binds the interface to the Firebase implementation, so consumers depend only on
     * AnalyticsHelper.
     */
    @Provides
    @Singleton
    AnalyticsHelper provideAnalyticsHelper(FirebaseAnalyticsHelper analyticsHelper){
        return analyticsHelper;
    }

    /**
     * Exposes the same Application object under the Context type.
     */
    @Provides
    Context provideContext(Application application) {
        return application;
    }

    @Provides
    @Singleton
    DataManager provideDataManager(AppDataManager appDataManager) {
        return appDataManager;
    }

    /**
     * The qualifier separates this database name String from the preference name and user id
     * Strings.
     */
    @DatabaseInfo
    @Provides
    String provideDatabaseName() {
        return AppConstants.DB_NAME;
    }

    @Provides
    @Singleton
    DbHelper provideDbHelper(AppDbHelper mAppDbHelper) {
        return mAppDbHelper;
    }

    @PreferenceInfo
    @Provides
    String providePreferenceName() {
        return AppConstants.PREF_NAME;
    }

    @Provides
    @Singleton
    PreferencesHelper providePreferencesHelper(AppPreferencesHelper appPreferencesHelper) {
        return appPreferencesHelper;
    }
}
