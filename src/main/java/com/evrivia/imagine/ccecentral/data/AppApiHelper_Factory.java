/*
 * Dagger Factory that builds AppApiHelper from two Providers. get() delegates to provideInstance,
 * which reads both Providers and passes their values to the constructor, so each get() yields a
 * new AppApiHelper. create wraps Providers in a factory, and newAppApiHelper takes ready values
 * and skips Providers.
 */
package com.evrivia.imagine.ccecentral.data;

import com.evrivia.imagine.ccecentral.data.network.ApiHeader;
import com.evrivia.imagine.ccecentral.data.network.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppApiHelper_Factory implements Factory<AppApiHelper> {
  private final Provider<ApiHeader> apiHeaderProvider;

  private final Provider<ApiService> apiServiceProvider;

  public AppApiHelper_Factory(
      Provider<ApiHeader> apiHeaderProvider, Provider<ApiService> apiServiceProvider) {
    this.apiHeaderProvider = apiHeaderProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public AppApiHelper get() {
    return provideInstance(apiHeaderProvider, apiServiceProvider);
  }

  public static AppApiHelper provideInstance(
      Provider<ApiHeader> apiHeaderProvider, Provider<ApiService> apiServiceProvider) {
    // The header provider is read before the service provider, and a null from either goes into
    // the constructor unchecked.
    return new AppApiHelper(apiHeaderProvider.get(), apiServiceProvider.get());
  }

  public static AppApiHelper_Factory create(
      Provider<ApiHeader> apiHeaderProvider, Provider<ApiService> apiServiceProvider) {
    return new AppApiHelper_Factory(apiHeaderProvider, apiServiceProvider);
  }

  public static AppApiHelper newAppApiHelper(ApiHeader apiHeader, ApiService apiService) {
    return new AppApiHelper(apiHeader, apiService);
  }
}
