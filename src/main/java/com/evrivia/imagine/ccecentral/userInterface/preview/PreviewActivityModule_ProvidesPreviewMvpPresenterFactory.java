/*
 * Resolves the PreviewMvpPresenter interface for Dagger. It takes a PreviewPresenter from
 * presenterProvider and passes it through PreviewActivityModule.providesPreviewMvpPresenter, which
 * returns it unchanged, so the activity receives the concrete presenter typed as the interface.
 * checkNotNull rejects a null result with a NullPointerException.
 */
package com.evrivia.imagine.ccecentral.userInterface.preview;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreviewActivityModule_ProvidesPreviewMvpPresenterFactory implements Factory<PreviewMvpPresenter<PreviewMvpView>> {
  private final PreviewActivityModule module;

  private final Provider<PreviewPresenter<PreviewMvpView>> presenterProvider;

  public PreviewActivityModule_ProvidesPreviewMvpPresenterFactory(PreviewActivityModule module,
      Provider<PreviewPresenter<PreviewMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public PreviewMvpPresenter<PreviewMvpView> get() {
    return provideInstance(module, presenterProvider);
  }

  public static PreviewMvpPresenter<PreviewMvpView> provideInstance(PreviewActivityModule module,
      Provider<PreviewPresenter<PreviewMvpView>> presenterProvider) {
    return proxyProvidesPreviewMvpPresenter(module, presenterProvider.get());
  }

  public static PreviewActivityModule_ProvidesPreviewMvpPresenterFactory create(
      PreviewActivityModule module,
      Provider<PreviewPresenter<PreviewMvpView>> presenterProvider) {
    return new PreviewActivityModule_ProvidesPreviewMvpPresenterFactory(module, presenterProvider);
  }

  public static PreviewMvpPresenter<PreviewMvpView> proxyProvidesPreviewMvpPresenter(
      PreviewActivityModule instance, PreviewPresenter<PreviewMvpView> presenter) {
    return Preconditions.checkNotNull(instance.providesPreviewMvpPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
