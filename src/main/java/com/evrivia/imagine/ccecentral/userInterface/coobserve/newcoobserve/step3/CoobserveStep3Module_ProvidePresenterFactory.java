/*
 * Supplies the step-3 presenter to the dependency graph. get() asks the presenter provider for a
 * concrete CoobserveStep3Presenter, hands it to the module's providePresenter method, and returns
 * the result typed as the CoobserveStep3MvpPresenter interface. A null result from the module is
 * rejected rather than returned.
 */
package com.evrivia.imagine.ccecentral.userInterface.coobserve.newcoobserve.step3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoobserveStep3Module_ProvidePresenterFactory implements Factory<CoobserveStep3MvpPresenter<CoobserveStep3MvpView>> {
  private final CoobserveStep3Module module;

  private final Provider<CoobserveStep3Presenter<CoobserveStep3MvpView>> presenterProvider;

  public CoobserveStep3Module_ProvidePresenterFactory(
      CoobserveStep3Module module,
      Provider<CoobserveStep3Presenter<CoobserveStep3MvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public CoobserveStep3MvpPresenter<CoobserveStep3MvpView> get() {
    // Each call asks the provider again, and this factory keeps no presenter of its own.
    return provideInstance(module, presenterProvider);
  }

  public static CoobserveStep3MvpPresenter<CoobserveStep3MvpView> provideInstance(
      CoobserveStep3Module module,
      Provider<CoobserveStep3Presenter<CoobserveStep3MvpView>> presenterProvider) {
    return proxyProvidePresenter(module, presenterProvider.get());
  }

  /**
   * Only stores its arguments. The provider is not called until get().
   */
  public static CoobserveStep3Module_ProvidePresenterFactory create(
      CoobserveStep3Module module,
      Provider<CoobserveStep3Presenter<CoobserveStep3MvpView>> presenterProvider) {
    return new CoobserveStep3Module_ProvidePresenterFactory(module, presenterProvider);
  }

  public static CoobserveStep3MvpPresenter<CoobserveStep3MvpView> proxyProvidePresenter(
      CoobserveStep3Module instance, CoobserveStep3Presenter<CoobserveStep3MvpView> presenter) {
    // checkNotNull throws with this message if providePresenter returns null, so get() never
    // yields null.
    return Preconditions.checkNotNull(instance.providePresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
