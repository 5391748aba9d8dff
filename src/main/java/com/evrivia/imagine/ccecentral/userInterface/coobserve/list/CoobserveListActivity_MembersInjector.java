/*
 * Dagger members injector that fills the activity's package-private presenter and adapter fields.
 * injectMembers pulls one value from each provider and assigns it through the static helpers,
 * which other code can also call with ready values. The activity's onCreate reads both fields, so
 * injection has to happen before it reaches setupRecyclerView and onAttach.
 */
package com.evrivia.imagine.ccecentral.userInterface.coobserve.list;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CoobserveListActivity_MembersInjector implements MembersInjector<CoobserveListActivity> {
  private final Provider<CoobserveListMvpPresenter<CoobserveListMvpView>> presenterProvider;

  private final Provider<CoobserveListAdapter> coobserveListAdapterProvider;

  public CoobserveListActivity_MembersInjector(
      Provider<CoobserveListMvpPresenter<CoobserveListMvpView>> presenterProvider,
      Provider<CoobserveListAdapter> coobserveListAdapterProvider) {
    this.presenterProvider = presenterProvider;
    this.coobserveListAdapterProvider = coobserveListAdapterProvider;
  }

  public static MembersInjector<CoobserveListActivity> create(
      Provider<CoobserveListMvpPresenter<CoobserveListMvpView>> presenterProvider,
      Provider<CoobserveListAdapter> coobserveListAdapterProvider) {
    return new CoobserveListActivity_MembersInjector(presenterProvider, coobserveListAdapterProvider);
  }

  @Override
  public void injectMembers(CoobserveListActivity instance) {
    // The presenter is injected before the adapter, and each provider is queried once per call.
    injectPresenter(instance, presenterProvider.get());
    injectCoobserveListAdapter(instance, coobserveListAdapterProvider.get());
  }

  /**
   * Plain field assignment, which works because the field is package-private and this class is in
   * the same package.
   */
  public static void injectPresenter(CoobserveListActivity instance,
      CoobserveListMvpPresenter<CoobserveListMvpView> presenter) {
    instance.presenter = presenter;
  }

  public static void injectCoobserveListAdapter(CoobserveListActivity instance,
      CoobserveListAdapter coobserveListAdapter) {
    instance.coobserveListAdapter = coobserveListAdapter;
  }
}
