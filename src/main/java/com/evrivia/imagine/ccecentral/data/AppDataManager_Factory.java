/*
 * Dagger Factory for AppDataManager holding nine Providers, one per constructor argument. get()
 * delegates to the static provideInstance, which calls get() on each Provider in the listed order
 * and passes the results to the AppDataManager constructor, so each call builds a fresh manager.
 * create builds the factory from Providers, and newAppDataManager skips Providers and takes the
 * nine values directly. The factory keeps no state beyond its final provider fields.
 */
package com.evrivia.imagine.ccecentral.data;

import android.content.Context;

import com.evrivia.imagine.ccecentral.analytics.AnalyticsHelper;
import com.evrivia.imagine.ccecentral.data.database.DbHelper;
import com.evrivia.imagine.ccecentral.data.network.ApiHelper;
import com.evrivia.imagine.ccecentral.data.prefs.PreferencesHelper;
import com.evrivia.imagine.ccecentral.utils.CrashReporter;
import com.evrivia.imagine.ccecentral.utils.rx.SchedulerProvider;
import com.google.gson.Gson;

import dagger.internal.Factory;

import id.zelory.compressor.Compressor;

import javax.inject.Provider;

public final class AppDataManager_Factory implements Factory<AppDataManager> {
  /**
   * One final provider per AppDataManager constructor argument, assigned only in the constructor.
   */
  private final Provider<Context> contextProvider;

  private final Provider<DbHelper> dbHelperProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<Compressor> compressorProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<CrashReporter> crashReporterProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public AppDataManager_Factory(
      Provider<Context> contextProvider,
      Provider<DbHelper> dbHelperProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<Compressor> compressorProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<CrashReporter> crashReporterProvider,
      Provider<Gson> gsonProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    // Each provider is stored unchecked, so a null provider fails only when get() tries to read
    // it.
    this.contextProvider = contextProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.apiHelperProvider = apiHelperProvider;
    this.compressorProvider = compressorProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.crashReporterProvider = crashReporterProvider;
    this.gsonProvider = gsonProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public AppDataManager get() {
    return provideInstance(
        contextProvider,
        dbHelperProvider,
        preferencesHelperProvider,
        apiHelperProvider,
        compressorProvider,
        analyticsHelperProvider,
        crashReporterProvider,
        gsonProvider,
        schedulerProvider);
  }

  public static AppDataManager provideInstance(
      Provider<Context> contextProvider,
      Provider<DbHelper> dbHelperProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<Compressor> compressorProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<CrashReporter> crashReporterProvider,
      Provider<Gson> gsonProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    // Each provider is read once per call, in the order listed, so any side effects of those
    // providers happen in that order.
    return new AppDataManager(
        contextProvider.get(),
        dbHelperProvider.get(),
        preferencesHelperProvider.get(),
        apiHelperProvider.get(),
        compressorProvider.get(),
        analyticsHelperProvider.get(),
        crashReporterProvider.get(),
        gsonProvider.get(),
        schedulerProvider.get());
  }

  /**
   * Only stores the nine providers; nothing is fetched until get() runs on the returned factory.
   */
  public static AppDataManager_Factory create(
      Provider<Context> contextProvider,
      Provider<DbHelper> dbHelperProvider,
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<ApiHelper> apiHelperProvider,
      Provider<Compressor> compressorProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<CrashReporter> crashReporterProvider,
      Provider<Gson> gsonProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new AppDataManager_Factory(
        contextProvider,
        dbHelperProvider,
        preferencesHelperProvider,
        apiHelperProvider,
        compressorProvider,
        analyticsHelperProvider,
        crashReporterProvider,
        gsonProvider,
        schedulerProvider);
  }

  /**
   * Bypasses providers entirely: the caller supplies the nine instances, and each call builds a
   * new AppDataManager around them.
   */
  public static AppDataManager newAppDataManager(
      Context context,
      DbHelper dbHelper,
      PreferencesHelper preferencesHelper,
      ApiHelper apiHelper,
      Compressor compressor,
      AnalyticsHelper analyticsHelper,
      CrashReporter crashReporter,
      Gson gson,
      SchedulerProvider schedulerProvider) {
    return new AppDataManager(
        context,
        dbHelper,
        preferencesHelper,
        apiHelper,
        compressor,
        analyticsHelper,
        crashReporter,
        gson,
        schedulerProvider);
  }
}
