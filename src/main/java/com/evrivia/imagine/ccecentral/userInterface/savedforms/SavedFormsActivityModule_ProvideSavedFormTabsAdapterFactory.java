/*
 * Dagger factory that builds a SavedFormTabsAdapter. It gets the activity from its provider and
 * passes it to the module's provide method. get delegates to the static provideInstance, which
 * delegates to proxyProvideSavedFormTabsAdapter, so the same steps can run without a factory
 * instance. No adapter is kept here, and each get calls the module again.
 */
package com.evrivia.imagine.ccecentral.userInterface.savedforms;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SavedFormsActivityModule_ProvideSavedFormTabsAdapterFactory
        implements Factory<SavedFormTabsAdapter> {
  private final SavedFormsActivityModule module;

  private final Provider<SavedFormsActivity> savedFormsActivityProvider;

  public SavedFormsActivityModule_ProvideSavedFormTabsAdapterFactory(
      SavedFormsActivityModule module,
      Provider<SavedFormsActivity> savedFormsActivityProvider) {
    this.module = module;
    this.savedFormsActivityProvider = savedFormsActivityProvider;
  }

  @Override
  public SavedFormTabsAdapter get() {
    return provideInstance(module, savedFormsActivityProvider);
  }

  public static SavedFormTabsAdapter provideInstance(
      SavedFormsActivityModule module, Provider<SavedFormsActivity> savedFormsActivityProvider) {
    return proxyProvideSavedFormTabsAdapter(module, savedFormsActivityProvider.get());
  }

  public static SavedFormsActivityModule_ProvideSavedFormTabsAdapterFactory create(
      SavedFormsActivityModule module,
      Provider<SavedFormsActivity> savedFormsActivityProvider) {
    return new SavedFormsActivityModule_ProvideSavedFormTabsAdapterFactory(
        module, savedFormsActivityProvider);
  }

  public static SavedFormTabsAdapter proxyProvideSavedFormTabsAdapter(
      SavedFormsActivityModule instance, SavedFormsActivity savedFormsActivity) {
    // A null result from the module fails here at once, with a NullPointerException that carries
    // this message.
    return Preconditions.checkNotNull(
        instance.provideSavedFormTabsAdapter(savedFormsActivity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
