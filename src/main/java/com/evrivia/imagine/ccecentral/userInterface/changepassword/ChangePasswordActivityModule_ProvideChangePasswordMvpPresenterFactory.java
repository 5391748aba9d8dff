/*
 * Dagger factory for the module's presenter binding. get asks the presenter provider for an
 * instance, passes it through the module's provide method and rejects a null result, so the
 * injected interface field never receives null from this path.
 */
package com.evrivia.imagine.ccecentral.userInterface.changepassword;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChangePasswordActivityModule_ProvideChangePasswordMvpPresenterFactory
    implements Factory<ChangePasswordMvpPresenter<ChangePasswordMvpView>> {
  private final ChangePasswordActivityModule module;

  private final Provider<ChangePasswordPresenter<ChangePasswordMvpView>> presenterProvider;

  public ChangePasswordActivityModule_ProvideChangePasswordMvpPresenterFactory(
      ChangePasswordActivityModule module,
      Provider<ChangePasswordPresenter<ChangePasswordMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ChangePasswordMvpPresenter<ChangePasswordMvpView> get() {
    // Delegates to the static path so that instance and static callers share one code route.
    return provideInstance(module, presenterProvider);
  }

  public static ChangePasswordMvpPresenter<ChangePasswordMvpView> provideInstance(
      ChangePasswordActivityModule module,
      Provider<ChangePasswordPresenter<ChangePasswordMvpView>> presenterProvider) {
    // The provider is asked for a presenter on every call, so whether the result is shared depends
    // on the provider's binding.
    return proxyProvideChangePasswordMvpPresenter(module, presenterProvider.get());
  }

  public static ChangePasswordActivityModule_ProvideChangePasswordMvpPresenterFactory create(
      ChangePasswordActivityModule module,
      Provider<ChangePasswordPresenter<ChangePasswordMvpView>> presenterProvider) {
    // Pairs a module instance with a presenter provider for use in the graph.
    return new ChangePasswordActivityModule_ProvideChangePasswordMvpPresenterFactory(
        module, presenterProvider);
  }

  public static ChangePasswordMvpPresenter<ChangePasswordMvpView>
      proxyProvideChangePasswordMvpPresenter(
          ChangePasswordActivityModule instance,
          ChangePasswordPresenter<ChangePasswordMvpView> presenter) {
    // A null return from the module method makes checkNotNull throw a NullPointerException
    // carrying this message.
    return Preconditions.checkNotNull(
        instance.provideChangePasswordMvpPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
