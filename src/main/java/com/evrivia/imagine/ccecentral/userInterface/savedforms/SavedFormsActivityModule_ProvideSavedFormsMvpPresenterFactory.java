/*
 * Dagger factory for the presenter interface. Each get fetches a SavedFormsPresenter from its
 * provider and passes it through the module's provide method, which returns it unchanged, typed as
 * SavedFormsMvpPresenter. The static provideInstance and proxy methods let the same steps run
 * without a factory instance. This class stores no presenter, so whether each get returns a new
 * presenter depends on the provider passed in.
 */
package com.evrivia.imagine.ccecentral.userInterface.savedforms;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SavedFormsActivityModule_ProvideSavedFormsMvpPresenterFactory
        implements Factory<SavedFormsMvpPresenter<SavedFormsMvpView>> {
  private final SavedFormsActivityModule module;

  private final Provider<SavedFormsPresenter<SavedFormsMvpView>> presenterProvider;

  public SavedFormsActivityModule_ProvideSavedFormsMvpPresenterFactory(
      SavedFormsActivityModule module,
      Provider<SavedFormsPresenter<SavedFormsMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public SavedFormsMvpPresenter<SavedFormsMvpView> get() {
    return provideInstance(module, presenterProvider);
  }

  public static SavedFormsMvpPresenter<SavedFormsMvpView> provideInstance(
      SavedFormsActivityModule module,
      Provider<SavedFormsPresenter<SavedFormsMvpView>> presenterProvider) {
    return proxyProvideSavedFormsMvpPresenter(module, presenterProvider.get());
  }

  public static SavedFormsActivityModule_ProvideSavedFormsMvpPresenterFactory create(
      SavedFormsActivityModule module,
      Provider<SavedFormsPresenter<SavedFormsMvpView>> presenterProvider) {
    return new SavedFormsActivityModule_ProvideSavedFormsMvpPresenterFactory(
        module, presenterProvider);
  }

  public static SavedFormsMvpPresenter<SavedFormsMvpView> proxyProvideSavedFormsMvpPresenter(
      SavedFormsActivityModule instance, SavedFormsPresenter<SavedFormsMvpView> presenter) {
    // Fails with a NullPointerException and this message if the module method ever returns null.
    return Preconditions.checkNotNull(
        instance.provideSavedFormsMvpPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
