/*
 * Supplies the presenter interface by taking a SssyIdPresenter from its provider and passing it
 * through SssyIdPickerModule.providePresenter. get, provideInstance and proxyProvidePresenter call
 * each other in that order, and the last one rejects a null result with a NullPointerException
 * carrying the message shown.
 */
package com.evrivia.imagine.ccecentral.userInterface.sssyidpicker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SssyIdPickerModule_ProvidePresenterFactory implements Factory<SssyIdMvpPresenter<SssyIdMvpView>> {
  private final SssyIdPickerModule module;

  private final Provider<SssyIdPresenter<SssyIdMvpView>> presenterProvider;

  public SssyIdPickerModule_ProvidePresenterFactory(SssyIdPickerModule module,
      Provider<SssyIdPresenter<SssyIdMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public SssyIdMvpPresenter<SssyIdMvpView> get() {
    // Every get calls the module method again; nothing is cached in this factory.
    return provideInstance(module, presenterProvider);
  }

  public static SssyIdMvpPresenter<SssyIdMvpView> provideInstance(SssyIdPickerModule module,
      Provider<SssyIdPresenter<SssyIdMvpView>> presenterProvider) {
    return proxyProvidePresenter(module, presenterProvider.get());
  }

  public static SssyIdPickerModule_ProvidePresenterFactory create(SssyIdPickerModule module,
      Provider<SssyIdPresenter<SssyIdMvpView>> presenterProvider) {
    return new SssyIdPickerModule_ProvidePresenterFactory(module, presenterProvider);
  }

  public static SssyIdMvpPresenter<SssyIdMvpView> proxyProvidePresenter(SssyIdPickerModule instance,
      SssyIdPresenter<SssyIdMvpView> presenter) {
    return Preconditions.checkNotNull(instance.providePresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
