/*
 * Fills the fragment's injected fields, the adapter, presenter and layout manager, from three
 * providers. injectMembers asks each provider for a value and assigns it directly, so those fields
 * must stay non-private. Each static inject method sets one field and can be called on its own.
 */
package com.evrivia.imagine.ccecentral.userInterface.approveusers.pendingusers;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PendingUsersFragment_MembersInjector implements MembersInjector<PendingUsersFragment> {
  private final Provider<PendingUsersListAdapter> userListAdapterProvider;

  private final Provider<PendingUsersMvpPresenter<PendingUsersMvpView>> presenterProvider;

  private final Provider<LinearLayoutManager> layoutManagerProvider;

  public PendingUsersFragment_MembersInjector(
      Provider<PendingUsersListAdapter> userListAdapterProvider,
      Provider<PendingUsersMvpPresenter<PendingUsersMvpView>> presenterProvider,
      Provider<LinearLayoutManager> layoutManagerProvider) {
    this.userListAdapterProvider = userListAdapterProvider;
    this.presenterProvider = presenterProvider;
    this.layoutManagerProvider = layoutManagerProvider;
  }

  public static MembersInjector<PendingUsersFragment> create(
      Provider<PendingUsersListAdapter> userListAdapterProvider,
      Provider<PendingUsersMvpPresenter<PendingUsersMvpView>> presenterProvider,
      Provider<LinearLayoutManager> layoutManagerProvider) {
    return new PendingUsersFragment_MembersInjector(userListAdapterProvider, presenterProvider, layoutManagerProvider);
  }

  /**
   * A value is requested from each provider on every call, so whether instances are shared depends
   * on the providers; each assignment is independent of the others.
   */
  @Override
  public void injectMembers(PendingUsersFragment instance) {
    injectUserListAdapter(instance, userListAdapterProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectLayoutManager(instance, layoutManagerProvider.get());
  }

  /**
   * A plain field assignment with no null check.
   */
  public static void injectUserListAdapter(PendingUsersFragment instance,
      PendingUsersListAdapter userListAdapter) {
    instance.userListAdapter = userListAdapter;
  }

  public static void injectPresenter(PendingUsersFragment instance,
      PendingUsersMvpPresenter<PendingUsersMvpView> presenter) {
    instance.presenter = presenter;
  }

  public static void injectLayoutManager(PendingUsersFragment instance,
      LinearLayoutManager layoutManager) {
    instance.layoutManager = layoutManager;
  }
}
