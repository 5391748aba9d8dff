/*
 * Supplies the fragment's presenter. On each get call it asks presenterProvider for a
 * Step2Presenter, passes it through the module's provide method and throws if the result is null.
 * create builds an instance, and the static methods run the same steps without one. Nothing is
 * cached here, so whether get returns the same presenter each time depends on presenterProvider.
 */
package com.evrivia.imagine.ccecentral.userInterface.register.step2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class Step2FragmentModule_ProvideRegisterStep2PresenterFactory implements Factory<Step2MvpPresenter<Step2MvpView>> {
  private final Step2FragmentModule module;

  private final Provider<Step2Presenter<Step2MvpView>> presenterProvider;

  public Step2FragmentModule_ProvideRegisterStep2PresenterFactory(Step2FragmentModule module,
      Provider<Step2Presenter<Step2MvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public Step2MvpPresenter<Step2MvpView> get() {
    return provideInstance(module, presenterProvider);
  }

  public static Step2MvpPresenter<Step2MvpView> provideInstance(Step2FragmentModule module,
      Provider<Step2Presenter<Step2MvpView>> presenterProvider) {
    return proxyProvideRegisterStep2Presenter(module, presenterProvider.get());
  }

  public static Step2FragmentModule_ProvideRegisterStep2PresenterFactory create(
      Step2FragmentModule module, Provider<Step2Presenter<Step2MvpView>> presenterProvider) {
    return new Step2FragmentModule_ProvideRegisterStep2PresenterFactory(module, presenterProvider);
  }

  public static Step2MvpPresenter<Step2MvpView> proxyProvideRegisterStep2Presenter(
      Step2FragmentModule instance, Step2Presenter<Step2MvpView> presenter) {
    // checkNotNull throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideRegisterStep2Presenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
