/*
 * Supplies the LoginMvpPresenter binding by passing a LoginPresenter from the given provider
 * through LoginActivityModule.provideLoginPresenter. get delegates to provideInstance, which pulls
 * a presenter and hands it to proxyProvideLoginPresenter. create builds a factory from a module
 * and a provider.
 */
package com.evrivia.imagine.ccecentral.userInterface.login;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginActivityModule_ProvideLoginPresenterFactory implements Factory<LoginMvpPresenter<LoginMvpView>> {
  private final LoginActivityModule module;

  private final Provider<LoginPresenter<LoginMvpView>> presenterProvider;

  public LoginActivityModule_ProvideLoginPresenterFactory(LoginActivityModule module, Provider<LoginPresenter<LoginMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public LoginMvpPresenter<LoginMvpView> get() {
    return provideInstance(module, presenterProvider);
  }

  public static LoginMvpPresenter<LoginMvpView> provideInstance(LoginActivityModule module, Provider<LoginPresenter<LoginMvpView>> presenterProvider) {
    // A presenter is fetched on every get, unless presenterProvider caches it.
    return proxyProvideLoginPresenter(module, presenterProvider.get());
  }

  public static LoginActivityModule_ProvideLoginPresenterFactory create(LoginActivityModule module, Provider<LoginPresenter<LoginMvpView>> presenterProvider) {
    return new LoginActivityModule_ProvideLoginPresenterFactory(module, presenterProvider);
  }

  public static LoginMvpPresenter<LoginMvpView> proxyProvideLoginPresenter(LoginActivityModule instance, LoginPresenter<LoginMvpView> presenter) {
    // A null from the module method is rejected with this message instead of being injected.
    return Preconditions.checkNotNull(instance.provideLoginPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
