/*
 * Fills the three injected fields of SubmittedBugsFragment from Dagger providers. injectMembers
 * asks each provider for a value and writes it through the static setters: presenter first, then
 * adapter, then layout manager. The setters are public and static, so each field can also be set
 * on its own, for example in a test.
 */
package com.evrivia.imagine.ccecentral.userInterface.bugreport.submittedbugs;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubmittedBugsFragment_MembersInjector implements MembersInjector<SubmittedBugsFragment> {
  /**
   * Each provider is asked once per injectMembers call; whether it returns a new or a shared
   * object depends on its binding.
   */
  private final Provider<SubmittedBugsMvpPresenter<SubmittedBugsMvpView>> presenterProvider;

  private final Provider<BugListAdapter> listAdapterProvider;

  private final Provider<LinearLayoutManager> linearLayoutManagerProvider;

  public SubmittedBugsFragment_MembersInjector(
      Provider<SubmittedBugsMvpPresenter<SubmittedBugsMvpView>> presenterProvider,
      Provider<BugListAdapter> listAdapterProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.listAdapterProvider = listAdapterProvider;
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
  }

  public static MembersInjector<SubmittedBugsFragment> create(
      Provider<SubmittedBugsMvpPresenter<SubmittedBugsMvpView>> presenterProvider,
      Provider<BugListAdapter> listAdapterProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider) {
    return new SubmittedBugsFragment_MembersInjector(presenterProvider, listAdapterProvider, linearLayoutManagerProvider);
  }

  @Override
  public void injectMembers(SubmittedBugsFragment instance) {
    // None of the three values depends on another, so this order has no effect on the result.
    injectPresenter(instance, presenterProvider.get());
    injectListAdapter(instance, listAdapterProvider.get());
    injectLinearLayoutManager(instance, linearLayoutManagerProvider.get());
  }

  public static void injectPresenter(SubmittedBugsFragment instance, SubmittedBugsMvpPresenter<SubmittedBugsMvpView> presenter) {
    instance.presenter = presenter;
  }

  public static void injectListAdapter(SubmittedBugsFragment instance, BugListAdapter listAdapter) {
    instance.listAdapter = listAdapter;
  }

  public static void injectLinearLayoutManager(SubmittedBugsFragment instance, LinearLayoutManager linearLayoutManager) {
    instance.linearLayoutManager = linearLayoutManager;
  }
}
