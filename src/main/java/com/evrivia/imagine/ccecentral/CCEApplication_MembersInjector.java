/*
 * Sets the seven @Inject fields of CCEApplication. The constructor or create only stores one
 * Provider per field, and no value is resolved until injectMembers runs. injectMembers then calls
 * get() on each provider once and assigns the result directly to its field through a static
 * helper. The helpers write package-private fields, so this class must stay in the same package as
 * CCEApplication and those fields must not become private.
 */
package com.evrivia.imagine.ccecentral;

import android.app.Activity;
import android.app.Service;

import com.evrivia.imagine.ccecentral.data.DataManager;
import com.evrivia.imagine.ccecentral.data.network.ApiHeader;
import com.evrivia.imagine.ccecentral.data.network.ApiService;
import com.evrivia.imagine.ccecentral.utils.rx.SchedulerProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

public final class CCEApplication_MembersInjector implements MembersInjector<CCEApplication> {
  private final Provider<CalligraphyConfig> mCalligraphyConfigProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<ApiHeader> mApiHeaderProvider;

  private final Provider<DispatchingAndroidInjector<Activity>> activityDispatchingAndroidInjectorProvider;

  private final Provider<DispatchingAndroidInjector<Service>> serviceDispatchingAndroidInjectorProvider;

  public CCEApplication_MembersInjector(
      Provider<CalligraphyConfig> mCalligraphyConfigProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<ApiHeader> mApiHeaderProvider,
      Provider<DispatchingAndroidInjector<Activity>> activityDispatchingAndroidInjectorProvider,
      Provider<DispatchingAndroidInjector<Service>> serviceDispatchingAndroidInjectorProvider) {
    this.mCalligraphyConfigProvider = mCalligraphyConfigProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.schedulerProvider = schedulerProvider;
    this.dataManagerProvider = dataManagerProvider;
    this.mApiHeaderProvider = mApiHeaderProvider;
    this.activityDispatchingAndroidInjectorProvider = activityDispatchingAndroidInjectorProvider;
    this.serviceDispatchingAndroidInjectorProvider = serviceDispatchingAndroidInjectorProvider;
  }

  /**
   * Same as calling the constructor. Callers can use it to build the injector without naming the
   * class's constructor.
   */
  public static MembersInjector<CCEApplication> create(
      Provider<CalligraphyConfig> mCalligraphyConfigProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<DataManager> dataManagerProvider,
      Provider<ApiHeader> mApiHeaderProvider,
      Provider<DispatchingAndroidInjector<Activity>> activityDispatchingAndroidInjectorProvider,
      Provider<DispatchingAndroidInjector<Service>> serviceDispatchingAndroidInjectorProvider) {
    return new CCEApplication_MembersInjector(mCalligraphyConfigProvider, apiServiceProvider, schedulerProvider, dataManagerProvider, mApiHeaderProvider, activityDispatchingAndroidInjectorProvider, serviceDispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(CCEApplication instance) {
    injectMCalligraphyConfig(instance, mCalligraphyConfigProvider.get());
    injectApiService(instance, apiServiceProvider.get());
    injectSchedulerProvider(instance, schedulerProvider.get());
    injectDataManager(instance, dataManagerProvider.get());
    injectMApiHeader(instance, mApiHeaderProvider.get());
    injectActivityDispatchingAndroidInjector(instance, activityDispatchingAndroidInjectorProvider.get());
    injectServiceDispatchingAndroidInjector(instance, serviceDispatchingAndroidInjectorProvider.get());
  }

  /**
   * The static setters let callers set one field without building a full injector. Each one
   * overwrites whatever value the field held.
   */
  public static void injectMCalligraphyConfig(CCEApplication instance,
      CalligraphyConfig mCalligraphyConfig) {
    instance.mCalligraphyConfig = mCalligraphyConfig;
  }

  public static void injectApiService(CCEApplication instance, ApiService apiService) {
    instance.apiService = apiService;
  }

  public static void injectSchedulerProvider(CCEApplication instance,
      SchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }

  public static void injectDataManager(CCEApplication instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }

  public static void injectMApiHeader(CCEApplication instance, ApiHeader mApiHeader) {
    instance.mApiHeader = mApiHeader;
  }

  public static void injectActivityDispatchingAndroidInjector(
      CCEApplication instance,
      DispatchingAndroidInjector<Activity> activityDispatchingAndroidInjector) {
    instance.activityDispatchingAndroidInjector = activityDispatchingAndroidInjector;
  }

  public static void injectServiceDispatchingAndroidInjector(
      CCEApplication instance,
      DispatchingAndroidInjector<Service> serviceDispatchingAndroidInjector) {
    instance.serviceDispatchingAndroidInjector = serviceDispatchingAndroidInjector;
  }
}
