/*
 * Produces the HarvestMvpPresenter by taking a HarvestPresenter from the stored Provider and
 * passing it through HarvestModule.providePresenter. get delegates to provideInstance, and
 * provideInstance delegates to proxyProvidePresenter, so both paths end in the module call and a
 * null check. create only stores the module and provider; nothing is built until get.
 */
package com.evrivia.imagine.ccecentral.userInterface.forms.form2.harvest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HarvestModule_ProvidePresenterFactory implements Factory<HarvestMvpPresenter<HarvestMvpView>> {
  private final HarvestModule module;

  private final Provider<HarvestPresenter<HarvestMvpView>> presenterProvider;

  public HarvestModule_ProvidePresenterFactory(HarvestModule module,
      Provider<HarvestPresenter<HarvestMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public HarvestMvpPresenter<HarvestMvpView> get() {
    return provideInstance(module, presenterProvider);
  }

  public static HarvestMvpPresenter<HarvestMvpView> provideInstance(HarvestModule module,
      Provider<HarvestPresenter<HarvestMvpView>> presenterProvider) {
    return proxyProvidePresenter(module, presenterProvider.get());
  }

  public static HarvestModule_ProvidePresenterFactory create(HarvestModule module,
      Provider<HarvestPresenter<HarvestMvpView>> presenterProvider) {
    return new HarvestModule_ProvidePresenterFactory(module, presenterProvider);
  }

  public static HarvestMvpPresenter<HarvestMvpView> proxyProvidePresenter(HarvestModule instance,
      HarvestPresenter<HarvestMvpView> presenter) {
    // checkNotNull throws a NullPointerException with this message if the module returns null, so
    // this factory never hands out null.
    return Preconditions.checkNotNull(instance.providePresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
