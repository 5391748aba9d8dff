/*
 * Fills the adapter, layout manager and presenter fields of UserListFragment from three providers.
 * injectMembers resolves each provider once per call, in the order adapter, layout manager,
 * presenter, and writes the values straight into the fields, which therefore must be visible
 * within this package. The static inject methods perform the same assignments one at a time with
 * values that are already resolved.
 */
package com.evrivia.imagine.ccecentral.userInterface.approveusers.userlist;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserListFragment_MembersInjector implements MembersInjector<UserListFragment> {
  private final Provider<UserListAdapter> userListAdapterProvider;

  private final Provider<LinearLayoutManager> layoutManagerProvider;

  private final Provider<UserListMvpPresenter<UserListMvpView>> presenterProvider;

  public UserListFragment_MembersInjector(Provider<UserListAdapter> userListAdapterProvider,
      Provider<LinearLayoutManager> layoutManagerProvider,
      Provider<UserListMvpPresenter<UserListMvpView>> presenterProvider) {
    this.userListAdapterProvider = userListAdapterProvider;
    this.layoutManagerProvider = layoutManagerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UserListFragment> create(
      Provider<UserListAdapter> userListAdapterProvider,
      Provider<LinearLayoutManager> layoutManagerProvider,
      Provider<UserListMvpPresenter<UserListMvpView>> presenterProvider) {
    return new UserListFragment_MembersInjector(userListAdapterProvider, layoutManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(UserListFragment instance) {
    // Providers are resolved here, not in the constructor, so each injection gets values according
    // to each provider's own scoping.
    injectUserListAdapter(instance, userListAdapterProvider.get());
    injectLayoutManager(instance, layoutManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectUserListAdapter(UserListFragment instance,
      UserListAdapter userListAdapter) {
    instance.userListAdapter = userListAdapter;
  }

  public static void injectLayoutManager(UserListFragment instance,
      LinearLayoutManager layoutManager) {
    instance.layoutManager = layoutManager;
  }

  public static void injectPresenter(UserListFragment instance,
      UserListMvpPresenter<UserListMvpView> presenter) {
    instance.presenter = presenter;
  }
}
