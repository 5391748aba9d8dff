/*
 * Supplies the fragment's presenter by taking a PendingUsersPresenter from its provider and
 * returning it, through the module, typed as PendingUsersMvpPresenter. get calls provideInstance,
 * which asks the provider for the concrete presenter and hands it to
 * proxyProvidePendingUsersMvpPresenter for a null check. Whether the presenter is shared or new on
 * each call depends on presenterProvider, not on this class.
 */
package com.evrivia.imagine.ccecentral.userInterface.approveusers.pendingusers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PendingUsersFragmentModule_ProvidePendingUsersMvpPresenterFactory implements Factory<PendingUsersMvpPresenter<PendingUsersMvpView>> {
  private final PendingUsersFragmentModule module;

  /**
   * Source of the concrete presenter; this factory adds no caching of its own.
   */
  private final Provider<PendingUsersPresenter<PendingUsersMvpView>> presenterProvider;

  public PendingUsersFragmentModule_ProvidePendingUsersMvpPresenterFactory(
      PendingUsersFragmentModule module,
      Provider<PendingUsersPresenter<PendingUsersMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public PendingUsersMvpPresenter<PendingUsersMvpView> get() {
    return provideInstance(module, presenterProvider);
  }

  public static PendingUsersMvpPresenter<PendingUsersMvpView> provideInstance(
      PendingUsersFragmentModule module,
      Provider<PendingUsersPresenter<PendingUsersMvpView>> presenterProvider) {
    return proxyProvidePendingUsersMvpPresenter(module, presenterProvider.get());
  }

  public static PendingUsersFragmentModule_ProvidePendingUsersMvpPresenterFactory create(
      PendingUsersFragmentModule module,
      Provider<PendingUsersPresenter<PendingUsersMvpView>> presenterProvider) {
    return new PendingUsersFragmentModule_ProvidePendingUsersMvpPresenterFactory(module, presenterProvider);
  }

  public static PendingUsersMvpPresenter<PendingUsersMvpView> proxyProvidePendingUsersMvpPresenter(
      PendingUsersFragmentModule instance,
      PendingUsersPresenter<PendingUsersMvpView> presenter) {
    // The module returns its argument as is, so this check fails only if the provider itself
    // yields null.
    return Preconditions.checkNotNull(
        instance.providePendingUsersMvpPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
