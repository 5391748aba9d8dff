/*
 * Dagger factory that produces a LinearLayoutManager by asking the module for one, using the
 * activity taken from its provider. get delegates to provideInstance, which resolves the activity
 * and calls proxyProvideLinearLayoutManager. That proxy calls the module method and rejects a null
 * result. The static methods let generated code build the value without creating a factory
 * instance.
 */
package com.evrivia.imagine.ccecentral.userInterface.reports.userreports;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserReportsModule_ProvideLinearLayoutManagerFactory
    implements Factory<LinearLayoutManager> {
  private final UserReportsModule module;

  private final Provider<UserReportsActivity> userReportsActivityProvider;

  public UserReportsModule_ProvideLinearLayoutManagerFactory(UserReportsModule module,
      Provider<UserReportsActivity> userReportsActivityProvider) {
    this.module = module;
    this.userReportsActivityProvider = userReportsActivityProvider;
  }

  @Override
  public LinearLayoutManager get() {
    return provideInstance(module, userReportsActivityProvider);
  }

  public static LinearLayoutManager provideInstance(UserReportsModule module,
      Provider<UserReportsActivity> userReportsActivityProvider) {
    // The activity provider is queried on every call, so each layout manager is built against
    // whatever activity it supplies at that moment.
    return proxyProvideLinearLayoutManager(module, userReportsActivityProvider.get());
  }

  public static UserReportsModule_ProvideLinearLayoutManagerFactory create(UserReportsModule module,
      Provider<UserReportsActivity> userReportsActivityProvider) {
    return new UserReportsModule_ProvideLinearLayoutManagerFactory(module, userReportsActivityProvider);
  }

  public static LinearLayoutManager proxyProvideLinearLayoutManager(UserReportsModule instance,
      UserReportsActivity activity) {
    // Throws NullPointerException with this message if the module returns null, since the
    // provision is not marked @Nullable.
    return Preconditions.checkNotNull(instance.provideLinearLayoutManager(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
