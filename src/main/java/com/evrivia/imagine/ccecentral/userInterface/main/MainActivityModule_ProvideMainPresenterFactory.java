/*
 * Dagger factory that supplies the home presenter by passing a MainPresenter from its provider
 * through the module's provideMainPresenter.
 */
package com.evrivia.imagine.ccecentral.userInterface.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainActivityModule_ProvideMainPresenterFactory implements Factory<MainMvpPresenter<MainMvpView>> {
  private final MainActivityModule module;

  private final Provider<MainPresenter<MainMvpView>> presenterProvider;

  public MainActivityModule_ProvideMainPresenterFactory(MainActivityModule module,
      Provider<MainPresenter<MainMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public MainMvpPresenter<MainMvpView> get() {
    return provideInstance(module, presenterProvider);
  }

  public static MainMvpPresenter<MainMvpView> provideInstance(MainActivityModule module,
      Provider<MainPresenter<MainMvpView>> presenterProvider) {
    // Each get asks presenterProvider for an instance and keeps nothing, so any reuse depends on
    // that provider's scope.
    return proxyProvideMainPresenter(module, presenterProvider.get());
  }

  public static MainActivityModule_ProvideMainPresenterFactory create(MainActivityModule module,
      Provider<MainPresenter<MainMvpView>> presenterProvider) {
    return new MainActivityModule_ProvideMainPresenterFactory(module, presenterProvider);
  }

  public static MainMvpPresenter<MainMvpView> proxyProvideMainPresenter(MainActivityModule instance,
      MainPresenter<MainMvpView> presenter) {
    // If the module returns null, checkNotNull throws a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(instance.provideMainPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
