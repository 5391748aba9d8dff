/*
 * Supplies the fragment's presenter as the FormListMvpPresenter interface. get calls
 * provideInstance, which takes a FormListPresenter from its provider and passes it through
 * FormListModule.providePresenter unchanged. Whether repeated calls share one presenter depends
 * entirely on that provider, since this class keeps no instance. A null presenter is rejected.
 */
package com.evrivia.imagine.ccecentral.userInterface.savedforms.formlist;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FormListModule_ProvidePresenterFactory implements Factory<FormListMvpPresenter<FormListMvpView>> {
  private final FormListModule module;

  private final Provider<FormListPresenter<FormListMvpView>> presenterProvider;

  public FormListModule_ProvidePresenterFactory(FormListModule module,
      Provider<FormListPresenter<FormListMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public FormListMvpPresenter<FormListMvpView> get() {
    return provideInstance(module, presenterProvider);
  }

  public static FormListMvpPresenter<FormListMvpView> provideInstance(FormListModule module,
      Provider<FormListPresenter<FormListMvpView>> presenterProvider) {
    return proxyProvidePresenter(module, presenterProvider.get());
  }

  public static FormListModule_ProvidePresenterFactory create(FormListModule module,
      Provider<FormListPresenter<FormListMvpView>> presenterProvider) {
    return new FormListModule_ProvidePresenterFactory(module, presenterProvider);
  }

  public static FormListMvpPresenter<FormListMvpView> proxyProvidePresenter(FormListModule instance,
      FormListPresenter<FormListMvpView> presenter) {
    // Throws a NullPointerException with this message if providePresenter returned null.
    return Preconditions.checkNotNull(instance.providePresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
