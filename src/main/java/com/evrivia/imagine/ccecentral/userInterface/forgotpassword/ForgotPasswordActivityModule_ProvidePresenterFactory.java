/*
 * Supplies the activity's ForgotPasswordMvpPresenter. Each get() resolves a
 * ForgotPasswordPresenter from its provider and hands it to the module's providePresenter method.
 * That method returns its argument unchanged, so the result is that same presenter object.
 */
package com.evrivia.imagine.ccecentral.userInterface.forgotpassword;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ForgotPasswordActivityModule_ProvidePresenterFactory implements Factory<ForgotPasswordMvpPresenter<ForgotPasswordMvpView>> {
  private final ForgotPasswordActivityModule module;

  private final Provider<ForgotPasswordPresenter<ForgotPasswordMvpView>> presenterProvider;

  public ForgotPasswordActivityModule_ProvidePresenterFactory(ForgotPasswordActivityModule module,
      Provider<ForgotPasswordPresenter<ForgotPasswordMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ForgotPasswordMvpPresenter<ForgotPasswordMvpView> get() {
    return provideInstance(module, presenterProvider);
  }

  public static ForgotPasswordMvpPresenter<ForgotPasswordMvpView> provideInstance(
      ForgotPasswordActivityModule module,
      Provider<ForgotPasswordPresenter<ForgotPasswordMvpView>> presenterProvider) {
    return proxyProvidePresenter(module, presenterProvider.get());
  }

  /**
   * Only wraps the module and the provider; no presenter is built until get() runs.
   */
  public static ForgotPasswordActivityModule_ProvidePresenterFactory create(
      ForgotPasswordActivityModule module,
      Provider<ForgotPasswordPresenter<ForgotPasswordMvpView>> presenterProvider) {
    return new ForgotPasswordActivityModule_ProvidePresenterFactory(module, presenterProvider);
  }

  public static ForgotPasswordMvpPresenter<ForgotPasswordMvpView> proxyProvidePresenter(
      ForgotPasswordActivityModule instance,
      ForgotPasswordPresenter<ForgotPasswordMvpView> presenter) {
    // If providePresenter returns null, this throws a NullPointerException with this message
    // instead of injecting null.
    return Preconditions.checkNotNull(instance.providePresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
