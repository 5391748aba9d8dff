/*
 * Creates the AnalyticsHelper binding: on each request it obtains a FirebaseAnalyticsHelper from
 * its provider, hands it to the module method and rejects a null result. The static methods let
 * the same steps run without a factory instance.
 */
package com.evrivia.imagine.ccecentral.dependency.module;

import com.evrivia.imagine.ccecentral.analytics.AnalyticsHelper;
import com.evrivia.imagine.ccecentral.analytics.FirebaseAnalyticsHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideAnalyticsHelperFactory implements Factory<AnalyticsHelper> {
  private final ApplicationModule module;

  /**
   * Resolved only inside get, so the dependency is fetched per request rather than at
   * construction.
   */
  private final Provider<FirebaseAnalyticsHelper> analyticsHelperProvider;

  public ApplicationModule_ProvideAnalyticsHelperFactory(
      ApplicationModule module, Provider<FirebaseAnalyticsHelper> analyticsHelperProvider) {
    this.module = module;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  @Override
  public AnalyticsHelper get() {
    // Nothing is cached here; every call repeats the provider lookup and the module call.
    return provideInstance(module, analyticsHelperProvider);
  }

  public static AnalyticsHelper provideInstance(
      ApplicationModule module, Provider<FirebaseAnalyticsHelper> analyticsHelperProvider) {
    return proxyProvideAnalyticsHelper(module, analyticsHelperProvider.get());
  }

  public static ApplicationModule_ProvideAnalyticsHelperFactory create(
      ApplicationModule module, Provider<FirebaseAnalyticsHelper> analyticsHelperProvider) {
    return new ApplicationModule_ProvideAnalyticsHelperFactory(module, analyticsHelperProvider);
  }

  public static AnalyticsHelper proxyProvideAnalyticsHelper(
      ApplicationModule instance, FirebaseAnalyticsHelper analyticsHelper) {
    // Fails with this message instead of returning null, because the module method is not marked
    // @Nullable.
    return Preconditions.checkNotNull(
        instance.provideAnalyticsHelper(analyticsHelper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
