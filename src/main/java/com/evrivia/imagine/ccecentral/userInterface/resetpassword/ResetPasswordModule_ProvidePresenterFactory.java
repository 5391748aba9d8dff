/*
 * Supplies the presenter interface through the module. get takes a concrete presenter from its
 * provider, passes it to providePresenter, and returns the result unchanged. Nothing is cached
 * here, so whether two calls return the same instance depends on the provider that was passed in.
 */
package com.evrivia.imagine.ccecentral.userInterface.resetpassword;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ResetPasswordModule_ProvidePresenterFactory implements Factory<ResetPasswordMvpPresenter<ResetPasswordMvpView>> {
  private final ResetPasswordModule module;

  private final Provider<ResetPasswordPresenter<ResetPasswordMvpView>> presenterProvider;

  public ResetPasswordModule_ProvidePresenterFactory(ResetPasswordModule module,
      Provider<ResetPasswordPresenter<ResetPasswordMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ResetPasswordMvpPresenter<ResetPasswordMvpView> get() {
    return provideInstance(module, presenterProvider);
  }

  public static ResetPasswordMvpPresenter<ResetPasswordMvpView> provideInstance(
      ResetPasswordModule module,
      Provider<ResetPasswordPresenter<ResetPasswordMvpView>> presenterProvider) {
    return proxyProvidePresenter(module, presenterProvider.get());
  }

  /**
   * The constructor and create only store their arguments; no presenter is asked for until get is
   * called.
   */
  public static ResetPasswordModule_ProvidePresenterFactory create(ResetPasswordModule module,
      Provider<ResetPasswordPresenter<ResetPasswordMvpView>> presenterProvider) {
    return new ResetPasswordModule_ProvidePresenterFactory(module, presenterProvider);
  }

  public static ResetPasswordMvpPresenter<ResetPasswordMvpView> proxyProvidePresenter(
      ResetPasswordModule instance, ResetPasswordPresenter<ResetPasswordMvpView> presenter) {
    // If providePresenter returns null, this throws a NullPointerException with the given message,
    // so the null is never injected.
    return Preconditions.checkNotNull(instance.providePresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
