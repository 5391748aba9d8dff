/*
 * Dagger factory that supplies the report presenter interface. It asks its provider for a
 * CCEReportsPresenter and passes that value through the module's providePresenter method. get
 * delegates to provideInstance, which pulls a value from the provider on every call. Whether that
 * value is a new object depends on the provider's scope.
 */
package com.evrivia.imagine.ccecentral.userInterface.reports.ccereports;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CCEReportsModule_ProvidePresenterFactory implements Factory<CCEReportsMvpPresenter<CCEReportsMvpView>> {
  private final CCEReportsModule module;

  private final Provider<CCEReportsPresenter<CCEReportsMvpView>> presenterProvider;

  public CCEReportsModule_ProvidePresenterFactory(CCEReportsModule module,
      Provider<CCEReportsPresenter<CCEReportsMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public CCEReportsMvpPresenter<CCEReportsMvpView> get() {
    return provideInstance(module, presenterProvider);
  }

  public static CCEReportsMvpPresenter<CCEReportsMvpView> provideInstance(CCEReportsModule module,
      Provider<CCEReportsPresenter<CCEReportsMvpView>> presenterProvider) {
    // The provider is asked for a value on every get call; no caching happens in this class.
    return proxyProvidePresenter(module, presenterProvider.get());
  }

  public static CCEReportsModule_ProvidePresenterFactory create(CCEReportsModule module,
      Provider<CCEReportsPresenter<CCEReportsMvpView>> presenterProvider) {
    return new CCEReportsModule_ProvidePresenterFactory(module, presenterProvider);
  }

  public static CCEReportsMvpPresenter<CCEReportsMvpView> proxyProvidePresenter(
      CCEReportsModule instance, CCEReportsPresenter<CCEReportsMvpView> presenter) {
    // The module method is not marked @Nullable, so a null result fails here instead of being
    // injected.
    return Preconditions.checkNotNull(instance.providePresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
