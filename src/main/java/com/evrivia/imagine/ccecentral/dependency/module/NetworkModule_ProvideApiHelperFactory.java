/*
 * Supplies ApiHelper to Dagger. get() takes an AppApiHelper from its provider and hands it to
 * NetworkModule.provideApiHelper. A null result fails with a NullPointerException carrying the
 * message below. create builds a factory around a module and a provider, and the static methods
 * let the same steps run without an instance.
 */
package com.evrivia.imagine.ccecentral.dependency.module;

import com.evrivia.imagine.ccecentral.data.AppApiHelper;
import com.evrivia.imagine.ccecentral.data.network.ApiHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideApiHelperFactory implements Factory<ApiHelper> {
  private final NetworkModule module;

  private final Provider<AppApiHelper> appApiHelperProvider;

  public NetworkModule_ProvideApiHelperFactory(
      NetworkModule module, Provider<AppApiHelper> appApiHelperProvider) {
    this.module = module;
    this.appApiHelperProvider = appApiHelperProvider;
  }

  @Override
  public ApiHelper get() {
    return provideInstance(module, appApiHelperProvider);
  }

  public static ApiHelper provideInstance(
      NetworkModule module, Provider<AppApiHelper> appApiHelperProvider) {
    // The AppApiHelper provider is asked on every call, and nothing is cached here.
    return proxyProvideApiHelper(module, appApiHelperProvider.get());
  }

  public static NetworkModule_ProvideApiHelperFactory create(
      NetworkModule module, Provider<AppApiHelper> appApiHelperProvider) {
    return new NetworkModule_ProvideApiHelperFactory(module, appApiHelperProvider);
  }

  public static ApiHelper proxyProvideApiHelper(NetworkModule instance, AppApiHelper appApiHelper) {
    return Preconditions.checkNotNull(
        instance.provideApiHelper(appApiHelper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
