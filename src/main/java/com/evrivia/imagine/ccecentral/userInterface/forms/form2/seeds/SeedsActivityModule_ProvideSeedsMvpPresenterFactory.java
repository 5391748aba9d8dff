/*
 * Builds the SeedsMvpPresenter for injection: each get() takes a SeedsPresenter from
 * presenterProvider and passes it through SeedsActivityModule.provideSeedsMvpPresenter. The static
 * helpers split this same path so that callers can create the factory, resolve an instance from a
 * provider, or call the module method directly. On every route, Preconditions.checkNotNull rejects
 * a null result from the module with an error message.
 */
package com.evrivia.imagine.ccecentral.userInterface.forms.form2.seeds;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SeedsActivityModule_ProvideSeedsMvpPresenterFactory implements Factory<SeedsMvpPresenter<SeedsMvpView>> {
  private final SeedsActivityModule module;

  private final Provider<SeedsPresenter<SeedsMvpView>> presenterProvider;

  public SeedsActivityModule_ProvideSeedsMvpPresenterFactory(
      SeedsActivityModule module, Provider<SeedsPresenter<SeedsMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public SeedsMvpPresenter<SeedsMvpView> get() {
    // A new provider lookup happens on each call, so whether instances are shared depends on the
    // scope of presenterProvider.
    return provideInstance(module, presenterProvider);
  }

  public static SeedsMvpPresenter<SeedsMvpView> provideInstance(
      SeedsActivityModule module, Provider<SeedsPresenter<SeedsMvpView>> presenterProvider) {
    return proxyProvideSeedsMvpPresenter(module, presenterProvider.get());
  }

  public static SeedsActivityModule_ProvideSeedsMvpPresenterFactory create(
      SeedsActivityModule module, Provider<SeedsPresenter<SeedsMvpView>> presenterProvider) {
    return new SeedsActivityModule_ProvideSeedsMvpPresenterFactory(module, presenterProvider);
  }

  public static SeedsMvpPresenter<SeedsMvpView> proxyProvideSeedsMvpPresenter(
      SeedsActivityModule instance, SeedsPresenter<SeedsMvpView> presenter) {
    return Preconditions.checkNotNull(
        instance.provideSeedsMvpPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
