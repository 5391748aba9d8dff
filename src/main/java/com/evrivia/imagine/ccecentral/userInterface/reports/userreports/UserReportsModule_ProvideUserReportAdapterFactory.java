/*
 * Dagger factory that builds a UserReportAdapter for the activity supplied by its provider. It
 * calls the module's provideUserReportAdapter through a null-checking static proxy. The static
 * methods let generated components produce the adapter without holding a factory object.
 */
package com.evrivia.imagine.ccecentral.userInterface.reports.userreports;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserReportsModule_ProvideUserReportAdapterFactory
    implements Factory<UserReportAdapter> {
  private final UserReportsModule module;

  private final Provider<UserReportsActivity> userReportsActivityProvider;

  public UserReportsModule_ProvideUserReportAdapterFactory(UserReportsModule module,
      Provider<UserReportsActivity> userReportsActivityProvider) {
    this.module = module;
    this.userReportsActivityProvider = userReportsActivityProvider;
  }

  @Override
  public UserReportAdapter get() {
    // Nothing is cached: every get() asks the module again, and the module creates a new adapter
    // each time.
    return provideInstance(module, userReportsActivityProvider);
  }

  public static UserReportAdapter provideInstance(UserReportsModule module,
      Provider<UserReportsActivity> userReportsActivityProvider) {
    return proxyProvideUserReportAdapter(module, userReportsActivityProvider.get());
  }

  public static UserReportsModule_ProvideUserReportAdapterFactory create(UserReportsModule module,
      Provider<UserReportsActivity> userReportsActivityProvider) {
    return new UserReportsModule_ProvideUserReportAdapterFactory(module, userReportsActivityProvider);
  }

  public static UserReportAdapter proxyProvideUserReportAdapter(UserReportsModule instance,
      UserReportsActivity activity) {
    // A null from the module raises NullPointerException here rather than letting null reach the
    // injected field.
    return Preconditions.checkNotNull(instance.provideUserReportAdapter(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
