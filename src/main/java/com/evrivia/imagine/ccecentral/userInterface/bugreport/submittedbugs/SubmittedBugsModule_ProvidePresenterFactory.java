package com.evrivia.imagine.ccecentral.userInterface.bugreport.submittedbugs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SubmittedBugsModule_ProvidePresenterFactory implements Factory<SubmittedBugsMvpPresenter<SubmittedBugsMvpView>> {
  private final SubmittedBugsModule module;

  private final Provider<SubmittedBugsPresenter<SubmittedBugsMvpView>> presenterProvider;

  public SubmittedBugsModule_ProvidePresenterFactory(
      SubmittedBugsModule module, Provider<SubmittedBugsPresenter<SubmittedBugsMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public SubmittedBugsMvpPresenter<SubmittedBugsMvpView> get() {
    return provideInstance(module, presenterProvider);
  }

  public static SubmittedBugsMvpPresenter<SubmittedBugsMvpView> provideInstance(
      SubmittedBugsModule module, Provider<SubmittedBugsPresenter<SubmittedBugsMvpView>> presenterProvider) {
    return proxyProvidePresenter(module, presenterProvider.get());
  }

  public static SubmittedBugsModule_ProvidePresenterFactory create(
      SubmittedBugsModule module, Provider<SubmittedBugsPresenter<SubmittedBugsMvpView>> presenterProvider) {
    return new SubmittedBugsModule_ProvidePresenterFactory(module, presenterProvider);
  }

  public static SubmittedBugsMvpPresenter<SubmittedBugsMvpView> proxyProvidePresenter(
      SubmittedBugsModule instance, SubmittedBugsPresenter<SubmittedBugsMvpView> presenter) {
    return Preconditions.checkNotNull(
        instance.providePresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
