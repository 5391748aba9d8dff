/*
 * Factory Dagger uses to supply the field presenter interface. get() takes a FieldPresenter from
 * the wrapped provider and passes it through FieldActivityModule.provideFieldMvpPresenter. A null
 * result is rejected instead of being injected.
 */
package com.evrivia.imagine.ccecentral.userInterface.forms.form2.field;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FieldActivityModule_ProvideFieldMvpPresenterFactory implements Factory<FieldMvpPresenter<FieldMvpView>> {
  private final FieldActivityModule module;

  private final Provider<FieldPresenter<FieldMvpView>> presenterProvider;

  public FieldActivityModule_ProvideFieldMvpPresenterFactory(FieldActivityModule module,
      Provider<FieldPresenter<FieldMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public FieldMvpPresenter<FieldMvpView> get() {
    // Delegates to the static path so the same logic serves both this instance and callers that
    // already hold a module and a provider.
    return provideInstance(module, presenterProvider);
  }

  public static FieldMvpPresenter<FieldMvpView> provideInstance(FieldActivityModule module,
      Provider<FieldPresenter<FieldMvpView>> presenterProvider) {
    // The provider is asked again on every get() call; whether that gives a fresh or a shared
    // presenter depends on how that provider is scoped.
    return proxyProvideFieldMvpPresenter(module, presenterProvider.get());
  }

  public static FieldActivityModule_ProvideFieldMvpPresenterFactory create(FieldActivityModule module,
      Provider<FieldPresenter<FieldMvpView>> presenterProvider) {
    return new FieldActivityModule_ProvideFieldMvpPresenterFactory(module, presenterProvider);
  }

  public static FieldMvpPresenter<FieldMvpView> proxyProvideFieldMvpPresenter(
      FieldActivityModule instance, FieldPresenter<FieldMvpView> presenter) {
    // A null from the module method throws NullPointerException with this message, so a null
    // presenter is never injected.
    return Preconditions.checkNotNull(instance.provideFieldMvpPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
