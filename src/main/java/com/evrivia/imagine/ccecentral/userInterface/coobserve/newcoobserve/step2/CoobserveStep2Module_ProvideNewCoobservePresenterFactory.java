/*
 * A Dagger factory for the presenter-interface binding: it gets a concrete presenter from
 * presenterProvider and passes it through the module's provide method. Both get and
 * provideInstance call presenterProvider.get() each time, so whether the presenter is shared
 * depends on that provider. create only wraps the two arguments, while the proxy method performs
 * the actual module call.
 */
package com.evrivia.imagine.ccecentral.userInterface.coobserve.newcoobserve.step2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoobserveStep2Module_ProvideNewCoobservePresenterFactory implements Factory<CoobserveStep2MvpPresenter<CoobserveStep2MvpView>> {
  private final CoobserveStep2Module module;

  private final Provider<CoobserveStep2Presenter<CoobserveStep2MvpView>> presenterProvider;

  public CoobserveStep2Module_ProvideNewCoobservePresenterFactory(CoobserveStep2Module module,
      Provider<CoobserveStep2Presenter<CoobserveStep2MvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public CoobserveStep2MvpPresenter<CoobserveStep2MvpView> get() {
    return provideInstance(module, presenterProvider);
  }

  public static CoobserveStep2MvpPresenter<CoobserveStep2MvpView> provideInstance(
      CoobserveStep2Module module,
      Provider<CoobserveStep2Presenter<CoobserveStep2MvpView>> presenterProvider) {
    // A fresh call to presenterProvider.get() happens on every invocation; nothing is cached at
    // this level.
    return proxyProvideNewCoobservePresenter(module, presenterProvider.get());
  }

  public static CoobserveStep2Module_ProvideNewCoobservePresenterFactory create(
      CoobserveStep2Module module,
      Provider<CoobserveStep2Presenter<CoobserveStep2MvpView>> presenterProvider) {
    return new CoobserveStep2Module_ProvideNewCoobservePresenterFactory(module, presenterProvider);
  }

  public static CoobserveStep2MvpPresenter<CoobserveStep2MvpView> proxyProvideNewCoobservePresenter(
      CoobserveStep2Module instance, CoobserveStep2Presenter<CoobserveStep2MvpView> presenter) {
    // A null return from the module method throws here with this message instead of being passed
    // on to injection sites.
    return Preconditions.checkNotNull(instance.provideNewCoobservePresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
