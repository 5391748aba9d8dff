/*
 * Supplies LoginRegisterMvpPresenter instances by asking a provider for a LoginRegisterPresenter
 * and passing it through the module's provideLoginRegisterPresenter method. get delegates to the
 * static provideInstance, which calls proxyProvideLoginRegisterPresenter, so each get pulls a
 * value from presenterProvider once. Whether that value is new or shared depends on that provider.
 * A null result from the module method is rejected with a NullPointerException that carries a
 * fixed message.
 */
package com.evrivia.imagine.ccecentral.userInterface.loginregister;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginRegisterActivityModule_ProvideLoginRegisterPresenterFactory implements Factory<LoginRegisterMvpPresenter<LoginRegisterMvpView>> {
  private final LoginRegisterActivityModule module;

  private final Provider<LoginRegisterPresenter<LoginRegisterMvpView>> presenterProvider;

  public LoginRegisterActivityModule_ProvideLoginRegisterPresenterFactory(
      LoginRegisterActivityModule module, Provider<LoginRegisterPresenter<LoginRegisterMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public LoginRegisterMvpPresenter<LoginRegisterMvpView> get() {
    return provideInstance(module, presenterProvider);
  }

  public static LoginRegisterMvpPresenter<LoginRegisterMvpView> provideInstance(
      LoginRegisterActivityModule module, Provider<LoginRegisterPresenter<LoginRegisterMvpView>> presenterProvider) {
    return proxyProvideLoginRegisterPresenter(module, presenterProvider.get());
  }

  public static LoginRegisterActivityModule_ProvideLoginRegisterPresenterFactory create(
      LoginRegisterActivityModule module, Provider<LoginRegisterPresenter<LoginRegisterMvpView>> presenterProvider) {
    return new LoginRegisterActivityModule_ProvideLoginRegisterPresenterFactory(module, presenterProvider);
  }

  public static LoginRegisterMvpPresenter<LoginRegisterMvpView> proxyProvideLoginRegisterPresenter(
      LoginRegisterActivityModule instance, LoginRegisterPresenter<LoginRegisterMvpView> presenter) {
    // The module returns its argument as is, so this check fails only when presenterProvider
    // itself produced null.
    return Preconditions.checkNotNull(
        instance.provideLoginRegisterPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
