/*
 * Supplies the approval screen's presenter through its interface type. A call to get() passes the
 * held module and presenter provider to provideInstance, which asks the provider for a concrete
 * ApprovalPresenter. It then hands that presenter to the module's providePresenter method and
 * returns the result.
 */
package com.evrivia.imagine.ccecentral.userInterface.forms.form2.approval;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApprovalModule_ProvidePresenterFactory implements Factory<ApprovalMvpPresenter<ApprovalMvpView>> {
  private final ApprovalModule module;

  private final Provider<ApprovalPresenter<ApprovalMvpView>> presenterProvider;

  public ApprovalModule_ProvidePresenterFactory(ApprovalModule module,
      Provider<ApprovalPresenter<ApprovalMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ApprovalMvpPresenter<ApprovalMvpView> get() {
    return provideInstance(module, presenterProvider);
  }

  public static ApprovalMvpPresenter<ApprovalMvpView> provideInstance(ApprovalModule module,
      Provider<ApprovalPresenter<ApprovalMvpView>> presenterProvider) {
    // A new call to presenterProvider.get() is made on every get(), so whether the presenter is
    // shared depends on how that provider is scoped.
    return proxyProvidePresenter(module, presenterProvider.get());
  }

  public static ApprovalModule_ProvidePresenterFactory create(ApprovalModule module,
      Provider<ApprovalPresenter<ApprovalMvpView>> presenterProvider) {
    return new ApprovalModule_ProvidePresenterFactory(module, presenterProvider);
  }

  public static ApprovalMvpPresenter<ApprovalMvpView> proxyProvidePresenter(ApprovalModule instance,
      ApprovalPresenter<ApprovalMvpView> presenter) {
    // Module methods not marked @Nullable must not return null, so a null result fails here with a
    // NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        instance.providePresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
