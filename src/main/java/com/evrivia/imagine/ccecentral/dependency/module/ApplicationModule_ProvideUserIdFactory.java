/*
 * Creates the user id String binding by taking a PreferencesHelper from its provider and asking
 * the module for the current user id on each request.
 */
package com.evrivia.imagine.ccecentral.dependency.module;

import com.evrivia.imagine.ccecentral.data.prefs.PreferencesHelper;

import dagger.internal.Factory;

import javax.annotation.Nullable;
import javax.inject.Provider;

public final class ApplicationModule_ProvideUserIdFactory implements Factory<String> {
  private final ApplicationModule module;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  public ApplicationModule_ProvideUserIdFactory(
      ApplicationModule module, Provider<PreferencesHelper> preferencesHelperProvider) {
    this.module = module;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Nullable
  @Override
  public String get() {
    return provideInstance(module, preferencesHelperProvider);
  }

  @Nullable
  public static String provideInstance(
      ApplicationModule module, Provider<PreferencesHelper> preferencesHelperProvider) {
    // The helper is looked up again each time, so the id is read fresh on every request.
    return proxyProvideUserId(module, preferencesHelperProvider.get());
  }

  public static ApplicationModule_ProvideUserIdFactory create(
      ApplicationModule module, Provider<PreferencesHelper> preferencesHelperProvider) {
    return new ApplicationModule_ProvideUserIdFactory(module, preferencesHelperProvider);
  }

  @Nullable
  public static String proxyProvideUserId(
      ApplicationModule instance, PreferencesHelper helper) {
    // Unlike the factories for non-@Nullable methods, no null check is applied, so a null id from
    // the helper passes straight to the caller.
    return instance.provideUserId(helper);
  }
}
