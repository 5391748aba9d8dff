/*
 * Exposes the concrete SubmittedFormsPresenter as the SubmittedFormsMvpPresenter interface type
 * for Dagger, by handing the provided presenter to the module's provideSubmittedFormsMvpPresenter
 * method. Each get call asks presenterProvider for a presenter and passes it straight through.
 * Whether callers share one presenter therefore depends on that provider, not on this factory. The
 * module's result must be non-null, and checkNotNull throws with a fixed message otherwise.
 */
package com.evrivia.imagine.ccecentral.userInterface.submittedforms;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SubmittedFormsActivityModule_ProvideSubmittedFormsMvpPresenterFactory
    implements Factory<SubmittedFormsMvpPresenter<SubmittedFormsMvpView>> {
  private final SubmittedFormsActivityModule module;

  private final Provider<SubmittedFormsPresenter<SubmittedFormsMvpView>> presenterProvider;

  public SubmittedFormsActivityModule_ProvideSubmittedFormsMvpPresenterFactory(
      SubmittedFormsActivityModule module,
      Provider<SubmittedFormsPresenter<SubmittedFormsMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public SubmittedFormsMvpPresenter<SubmittedFormsMvpView> get() {
    return provideInstance(module, presenterProvider);
  }

  public static SubmittedFormsMvpPresenter<SubmittedFormsMvpView> provideInstance(
      SubmittedFormsActivityModule module,
      Provider<SubmittedFormsPresenter<SubmittedFormsMvpView>> presenterProvider) {
    return proxyProvideSubmittedFormsMvpPresenter(module, presenterProvider.get());
  }

  public static SubmittedFormsActivityModule_ProvideSubmittedFormsMvpPresenterFactory create(
      SubmittedFormsActivityModule module,
      Provider<SubmittedFormsPresenter<SubmittedFormsMvpView>> presenterProvider) {
    return new SubmittedFormsActivityModule_ProvideSubmittedFormsMvpPresenterFactory(
        module, presenterProvider);
  }

  public static SubmittedFormsMvpPresenter<SubmittedFormsMvpView>
      proxyProvideSubmittedFormsMvpPresenter(
          SubmittedFormsActivityModule instance,
          SubmittedFormsPresenter<SubmittedFormsMvpView> presenter) {
    // The static proxy lets a caller that already holds the module and a presenter skip the
    // provider, and it keeps the same null check that get applies.
    return Preconditions.checkNotNull(
        instance.provideSubmittedFormsMvpPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
