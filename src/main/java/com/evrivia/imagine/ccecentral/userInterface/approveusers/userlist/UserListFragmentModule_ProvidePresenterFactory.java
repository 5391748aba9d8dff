/*
 * Exposes the concrete UserListPresenter under its interface type UserListMvpPresenter by passing
 * the instance from presenterProvider through UserListFragmentModule.providePresenter. get() goes
 * through provideInstance to proxyProvidePresenter, which throws if the module returns null. This
 * factory keeps no presenter of its own, so whether each get() yields a new presenter depends only
 * on presenterProvider.
 */
package com.evrivia.imagine.ccecentral.userInterface.approveusers.userlist;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserListFragmentModule_ProvidePresenterFactory implements Factory<UserListMvpPresenter<UserListMvpView>> {
  private final UserListFragmentModule module;

  private final Provider<UserListPresenter<UserListMvpView>> presenterProvider;

  public UserListFragmentModule_ProvidePresenterFactory(UserListFragmentModule module,
      Provider<UserListPresenter<UserListMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public UserListMvpPresenter<UserListMvpView> get() {
    return provideInstance(module, presenterProvider);
  }

  public static UserListMvpPresenter<UserListMvpView> provideInstance(
      UserListFragmentModule module,
      Provider<UserListPresenter<UserListMvpView>> presenterProvider) {
    return proxyProvidePresenter(module, presenterProvider.get());
  }

  public static UserListFragmentModule_ProvidePresenterFactory create(
      UserListFragmentModule module,
      Provider<UserListPresenter<UserListMvpView>> presenterProvider) {
    return new UserListFragmentModule_ProvidePresenterFactory(module, presenterProvider);
  }

  public static UserListMvpPresenter<UserListMvpView> proxyProvidePresenter(
      UserListFragmentModule instance, UserListPresenter<UserListMvpView> presenter) {
    // The fragment's injected presenter field is filled through this path, so a null from
    // providePresenter fails at injection time.
    return Preconditions.checkNotNull(
        instance.providePresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
