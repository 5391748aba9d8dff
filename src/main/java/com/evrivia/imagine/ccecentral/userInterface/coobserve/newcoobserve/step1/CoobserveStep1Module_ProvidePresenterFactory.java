/*
 * Supplies the presenter interface to the injector. get calls provideInstance, which takes a
 * concrete presenter from presenterProvider and passes it through the module's providePresenter.
 * The static methods let callers take the same path without building a factory.
 */
package com.evrivia.imagine.ccecentral.userInterface.coobserve.newcoobserve.step1;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoobserveStep1Module_ProvidePresenterFactory
    implements Factory<CoobserveStep1MvpPresenter<CoobserveStep1MvpView>> {
  private final CoobserveStep1Module module;
  private final Provider<CoobserveStep1Presenter<CoobserveStep1MvpView>> presenterProvider;

  public CoobserveStep1Module_ProvidePresenterFactory(
      CoobserveStep1Module module,
      Provider<CoobserveStep1Presenter<CoobserveStep1MvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public CoobserveStep1MvpPresenter<CoobserveStep1MvpView> get() {
    return provideInstance(module, presenterProvider);
  }

  public static CoobserveStep1MvpPresenter<CoobserveStep1MvpView> provideInstance(
      CoobserveStep1Module module,
      Provider<CoobserveStep1Presenter<CoobserveStep1MvpView>> presenterProvider) {
    // Asks the provider on every call; whether that yields a new presenter depends on the
    // provider's scope.
    return proxyProvidePresenter(module, presenterProvider.get());
  }

  public static CoobserveStep1Module_ProvidePresenterFactory create(
      CoobserveStep1Module module,
      Provider<CoobserveStep1Presenter<CoobserveStep1MvpView>> presenterProvider) {
    return new CoobserveStep1Module_ProvidePresenterFactory(module, presenterProvider);
  }

  public static CoobserveStep1MvpPresenter<CoobserveStep1MvpView> proxyProvidePresenter(
      CoobserveStep1Module instance, CoobserveStep1Presenter<CoobserveStep1MvpView> presenter) {
    // Throws a NullPointerException with this message if the module returns null, so a null
    // presenter never reaches the activity.
    return Preconditions.checkNotNull(
        instance.providePresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
