/*
 * Supplies the weighing presenter to Dagger. get takes a WeighingPresenter from the provider and
 * passes it through the module's provide method, whose result must not be null. create builds the
 * factory, and the static helpers let other code produce the presenter without a factory instance.
 */
package com.evrivia.imagine.ccecentral.userInterface.forms.form2.weighing;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WeighingActivityModule_ProvideWeighingPresenterFactory implements Factory<WeighingMvpPresenter<WeighingMvpView>> {
  private final WeighingActivityModule module;

  private final Provider<WeighingPresenter<WeighingMvpView>> presenterProvider;

  public WeighingActivityModule_ProvideWeighingPresenterFactory(WeighingActivityModule module,
      Provider<WeighingPresenter<WeighingMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public WeighingMvpPresenter<WeighingMvpView> get() {
    return provideInstance(module, presenterProvider);
  }

  public static WeighingMvpPresenter<WeighingMvpView> provideInstance(WeighingActivityModule module,
      Provider<WeighingPresenter<WeighingMvpView>> presenterProvider) {
    // Each call asks the provider again, so whether callers share one presenter depends on that
    // provider's scoping.
    return proxyProvideWeighingPresenter(module, presenterProvider.get());
  }

  public static WeighingActivityModule_ProvideWeighingPresenterFactory create(WeighingActivityModule module,
      Provider<WeighingPresenter<WeighingMvpView>> presenterProvider) {
    return new WeighingActivityModule_ProvideWeighingPresenterFactory(module, presenterProvider);
  }

  public static WeighingMvpPresenter<WeighingMvpView> proxyProvideWeighingPresenter(
      WeighingActivityModule instance, WeighingPresenter<WeighingMvpView> presenter) {
    // checkNotNull throws with this message if the module method returns null, because the method
    // is not marked nullable.
    return Preconditions.checkNotNull(instance.provideWeighingPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
