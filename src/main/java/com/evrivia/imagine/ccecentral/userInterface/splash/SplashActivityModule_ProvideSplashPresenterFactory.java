/*
 * Supplies SplashMvpPresenter instances for injection by taking a SplashPresenter from its
 * provider and passing it through SplashActivityModule.provideSplashPresenter. get delegates to
 * provideInstance, which asks the provider on every call. proxyProvideSplashPresenter then fails
 * with the message shown if the module method returns null, so a null presenter never reaches the
 * activity.
 */
package com.evrivia.imagine.ccecentral.userInterface.splash;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SplashActivityModule_ProvideSplashPresenterFactory implements Factory<SplashMvpPresenter<SplashMvpView>> {
  private final SplashActivityModule module;

  private final Provider<SplashPresenter<SplashMvpView>> presenterProvider;

  public SplashActivityModule_ProvideSplashPresenterFactory(SplashActivityModule module,
      Provider<SplashPresenter<SplashMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public SplashMvpPresenter<SplashMvpView> get() {
    return provideInstance(module, presenterProvider);
  }

  public static SplashMvpPresenter<SplashMvpView> provideInstance(SplashActivityModule module,
      Provider<SplashPresenter<SplashMvpView>> presenterProvider) {
    return proxyProvideSplashPresenter(module, presenterProvider.get());
  }

  /**
   * Only stores the module and the provider; no presenter is requested until get is called.
   */
  public static SplashActivityModule_ProvideSplashPresenterFactory create(SplashActivityModule module,
      Provider<SplashPresenter<SplashMvpView>> presenterProvider) {
    return new SplashActivityModule_ProvideSplashPresenterFactory(module, presenterProvider);
  }

  public static SplashMvpPresenter<SplashMvpView> proxyProvideSplashPresenter(
      SplashActivityModule instance, SplashPresenter<SplashMvpView> presenter) {
    return Preconditions.checkNotNull(instance.provideSplashPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
