/*
 * Dagger factory that supplies the presenter interface by passing the concrete
 * UserReportsPresenter from its provider through the module's providePresenter binding. get,
 * provideInstance and proxyProvidePresenter form a chain. The first delegates, the second resolves
 * the concrete presenter, and the third calls the module and fails on null.
 */
package com.evrivia.imagine.ccecentral.userInterface.reports.userreports;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserReportsModule_ProvidePresenterFactory
    implements Factory<UserReportsMvpPresenter<UserReportsMvpView>> {
  private final UserReportsModule module;

  private final Provider<UserReportsPresenter<UserReportsMvpView>> presenterProvider;

  public UserReportsModule_ProvidePresenterFactory(UserReportsModule module,
      Provider<UserReportsPresenter<UserReportsMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public UserReportsMvpPresenter<UserReportsMvpView> get() {
    return provideInstance(module, presenterProvider);
  }

  public static UserReportsMvpPresenter<UserReportsMvpView> provideInstance(UserReportsModule module,
      Provider<UserReportsPresenter<UserReportsMvpView>> presenterProvider) {
    // This factory adds no caching, so whether the same presenter comes back each time depends on
    // how presenterProvider is scoped.
    return proxyProvidePresenter(module, presenterProvider.get());
  }

  public static UserReportsModule_ProvidePresenterFactory create(UserReportsModule module,
      Provider<UserReportsPresenter<UserReportsMvpView>> presenterProvider) {
    return new UserReportsModule_ProvidePresenterFactory(module, presenterProvider);
  }

  public static UserReportsMvpPresenter<UserReportsMvpView> proxyProvidePresenter(UserReportsModule instance,
      UserReportsPresenter<UserReportsMvpView> presenter) {
    return Preconditions.checkNotNull(instance.providePresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
