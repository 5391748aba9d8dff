package com.evrivia.imagine.ccecentral.userInterface.forms;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewFormPartsModule_ProvideNewFormPartsMvpPresenterFactory implements Factory<NewFormPartsMvpPresenter<NewFormPartsMvpView>> {
  private final NewFormPartsModule module;

  private final Provider<NewFormPartsPresenter<NewFormPartsMvpView>> presenterProvider;

  public NewFormPartsModule_ProvideNewFormPartsMvpPresenterFactory(
      NewFormPartsModule module, Provider<NewFormPartsPresenter<NewFormPartsMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public NewFormPartsMvpPresenter<NewFormPartsMvpView> get() {
    return provideInstance(module, presenterProvider);
  }

  public static NewFormPartsMvpPresenter<NewFormPartsMvpView> provideInstance(
      NewFormPartsModule module, Provider<NewFormPartsPresenter<NewFormPartsMvpView>> presenterProvider) {
    return proxyProvideNewFormPartsMvpPresenter(module, presenterProvider.get());
  }

  public static NewFormPartsModule_ProvideNewFormPartsMvpPresenterFactory create(
      NewFormPartsModule module, Provider<NewFormPartsPresenter<NewFormPartsMvpView>> presenterProvider) {
    return new NewFormPartsModule_ProvideNewFormPartsMvpPresenterFactory(module, presenterProvider);
  }

  public static NewFormPartsMvpPresenter<NewFormPartsMvpView> proxyProvideNewFormPartsMvpPresenter(
      NewFormPartsModule instance, NewFormPartsPresenter<NewFormPartsMvpView> presenter) {
    return Preconditions.checkNotNull(
        instance.provideNewFormPartsMvpPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
