/*
 * Builds the Step1MvpPresenter for injection. get fetches a Step1Presenter from its provider,
 * passes it through the module's provide method and rejects a null result. The static create,
 * provideInstance and proxy methods let the same path run with or without a factory instance.
 */
package com.evrivia.imagine.ccecentral.userInterface.register.step1;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class Step1FragmentModule_ProvideRegisterStep1PresenterFactory implements Factory<Step1MvpPresenter<Step1MvpView>> {
  private final Step1FragmentModule module;

  private final Provider<Step1Presenter<Step1MvpView>> presenterProvider;

  public Step1FragmentModule_ProvideRegisterStep1PresenterFactory(
      Step1FragmentModule module,
      Provider<Step1Presenter<Step1MvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public Step1MvpPresenter<Step1MvpView> get() {
    return provideInstance(module, presenterProvider);
  }

  public static Step1MvpPresenter<Step1MvpView> provideInstance(
      Step1FragmentModule module, Provider<Step1Presenter<Step1MvpView>> presenterProvider) {
    // A presenter is requested from the provider on each call, so whether callers share one
    // instance depends only on that provider.
    return proxyProvideRegisterStep1Presenter(module, presenterProvider.get());
  }

  public static Step1FragmentModule_ProvideRegisterStep1PresenterFactory create(
      Step1FragmentModule module,
      Provider<Step1Presenter<Step1MvpView>> presenterProvider) {
    return new Step1FragmentModule_ProvideRegisterStep1PresenterFactory(module, presenterProvider);
  }

  public static Step1MvpPresenter<Step1MvpView> proxyProvideRegisterStep1Presenter(
      Step1FragmentModule instance, Step1Presenter<Step1MvpView> presenter) {
    // If the module method returns null, checkNotNull throws with this message, so a null
    // presenter is never injected.
    return Preconditions.checkNotNull(
        instance.provideRegisterStep1Presenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
