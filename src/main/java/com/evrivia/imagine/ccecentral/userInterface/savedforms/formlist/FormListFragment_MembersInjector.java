/*
 * Fills a FormListFragment's three @Inject fields from providers. injectMembers takes one value
 * from each provider, in the order presenter, layout manager, adapter, and assigns each through a
 * static inject method that writes the field directly. It has to run before onViewCreated, which
 * uses all three fields.
 */
package com.evrivia.imagine.ccecentral.userInterface.savedforms.formlist;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.evrivia.imagine.ccecentral.userInterface.savedforms.SavedFormsRecyclerAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FormListFragment_MembersInjector implements MembersInjector<FormListFragment> {
  private final Provider<FormListMvpPresenter<FormListMvpView>> presenterProvider;

  private final Provider<LinearLayoutManager> linearLayoutManagerProvider;

  private final Provider<SavedFormsRecyclerAdapter> recyclerAdapterProvider;

  public FormListFragment_MembersInjector(
      Provider<FormListMvpPresenter<FormListMvpView>> presenterProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<SavedFormsRecyclerAdapter> recyclerAdapterProvider) {
    this.presenterProvider = presenterProvider;
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
    this.recyclerAdapterProvider = recyclerAdapterProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<FormListFragment> create(
      Provider<FormListMvpPresenter<FormListMvpView>> presenterProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<SavedFormsRecyclerAdapter> recyclerAdapterProvider) {
    return new FormListFragment_MembersInjector(presenterProvider, linearLayoutManagerProvider, recyclerAdapterProvider);
  }

  @Override
  public void injectMembers(FormListFragment instance) {
    // Each call asks every provider afresh, so injecting a second fragment gets whatever new or
    // shared objects those providers hand out.
    injectPresenter(instance, presenterProvider.get());
    injectLinearLayoutManager(instance, linearLayoutManagerProvider.get());
    injectRecyclerAdapter(instance, recyclerAdapterProvider.get());
  }

  /**
   * These static setters write the fields directly without an injector instance, which works only
   * because the fields are package-private rather than private.
   */
  public static void injectPresenter(FormListFragment instance,
      FormListMvpPresenter<FormListMvpView> presenter) {
    instance.presenter = presenter;
  }

  public static void injectLinearLayoutManager(FormListFragment instance,
      LinearLayoutManager linearLayoutManager) {
    instance.linearLayoutManager = linearLayoutManager;
  }

  public static void injectRecyclerAdapter(FormListFragment instance,
      SavedFormsRecyclerAdapter recyclerAdapter) {
    instance.recyclerAdapter = recyclerAdapter;
  }
}
