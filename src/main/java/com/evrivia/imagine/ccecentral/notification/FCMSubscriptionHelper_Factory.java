/*
 * Supplies FCMSubscriptionHelper instances to Dagger from a preferences provider and a scheduler
 * provider. get delegates to provideInstance, which reads one value from each provider and calls
 * the constructor, so every call yields a new helper unless something above this factory caches
 * it. create wraps providers in a factory, while newFCMSubscriptionHelper builds the helper from
 * values that are already resolved.
 */
package com.evrivia.imagine.ccecentral.notification;

import com.evrivia.imagine.ccecentral.data.prefs.PreferencesHelper;
import com.evrivia.imagine.ccecentral.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FCMSubscriptionHelper_Factory implements Factory<FCMSubscriptionHelper> {
  private final Provider<PreferencesHelper> preferencesHelperProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public FCMSubscriptionHelper_Factory(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.preferencesHelperProvider = preferencesHelperProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public FCMSubscriptionHelper get() {
    return provideInstance(preferencesHelperProvider, schedulerProvider);
  }

  public static FCMSubscriptionHelper provideInstance(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new FCMSubscriptionHelper(preferencesHelperProvider.get(), schedulerProvider.get());
  }

  public static FCMSubscriptionHelper_Factory create(
      Provider<PreferencesHelper> preferencesHelperProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new FCMSubscriptionHelper_Factory(preferencesHelperProvider, schedulerProvider);
  }

  public static FCMSubscriptionHelper newFCMSubscriptionHelper(
      PreferencesHelper preferencesHelper, SchedulerProvider schedulerProvider) {
    return new FCMSubscriptionHelper(preferencesHelper, schedulerProvider);
  }
}
