/*
 * Creates the FusedLocationProviderClient binding: it gets the Application from its provider and
 * passes it to the module, which asks Google Play services' LocationServices for a client bound to
 * that context. A null result is rejected.
 */
package com.evrivia.imagine.ccecentral.dependency.module;

import android.app.Application;

import com.google.android.gms.location.FusedLocationProviderClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProviderLocationClientFactory implements Factory<FusedLocationProviderClient> {
  private final ApplicationModule module;

  /**
   * Held as a provider and resolved inside get, not at construction.
   */
  private final Provider<Application> applicationProvider;

  public ApplicationModule_ProviderLocationClientFactory(
      ApplicationModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FusedLocationProviderClient get() {
    // This factory keeps no instance, so every call asks LocationServices for a client again.
    return provideInstance(module, applicationProvider);
  }

  public static FusedLocationProviderClient provideInstance(
      ApplicationModule module, Provider<Application> applicationProvider) {
    return proxyProviderLocationClient(module, applicationProvider.get());
  }

  public static ApplicationModule_ProviderLocationClientFactory create(
      ApplicationModule module, Provider<Application> applicationProvider) {
    return new ApplicationModule_ProviderLocationClientFactory(module, applicationProvider);
  }

  public static FusedLocationProviderClient proxyProviderLocationClient(
      ApplicationModule instance, Application application) {
    // Throws with this message on null, as the module method carries no @Nullable.
    return Preconditions.checkNotNull(
        instance.providerLocationClient(application),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
