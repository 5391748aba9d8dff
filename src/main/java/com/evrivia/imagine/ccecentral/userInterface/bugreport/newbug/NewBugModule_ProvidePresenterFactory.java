/*
 * Produces the new-bug presenter as its interface type: get() takes a NewBugPresenter from its
 * provider and passes it through the module's providePresenter, which returns it unchanged. The
 * static helpers run the same path without a factory instance.
 */
package com.evrivia.imagine.ccecentral.userInterface.bugreport.newbug;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewBugModule_ProvidePresenterFactory
    implements Factory<NewBugMvpPresenter<NewBugMvpView>> {
  private final NewBugModule module;

  private final Provider<NewBugPresenter<NewBugMvpView>> presenterProvider;

  public NewBugModule_ProvidePresenterFactory(
      NewBugModule module, Provider<NewBugPresenter<NewBugMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public NewBugMvpPresenter<NewBugMvpView> get() {
    return provideInstance(module, presenterProvider);
  }

  public static NewBugMvpPresenter<NewBugMvpView> provideInstance(
      NewBugModule module, Provider<NewBugPresenter<NewBugMvpView>> presenterProvider) {
    // Whether the presenter is shared or new on each call depends on the upstream provider; this
    // factory adds no caching.
    return proxyProvidePresenter(module, presenterProvider.get());
  }

  public static NewBugModule_ProvidePresenterFactory create(
      NewBugModule module, Provider<NewBugPresenter<NewBugMvpView>> presenterProvider) {
    return new NewBugModule_ProvidePresenterFactory(module, presenterProvider);
  }

  public static NewBugMvpPresenter<NewBugMvpView> proxyProvidePresenter(
      NewBugModule instance, NewBugPresenter<NewBugMvpView> presenter) {
    // A null from the module raises a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.providePresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
