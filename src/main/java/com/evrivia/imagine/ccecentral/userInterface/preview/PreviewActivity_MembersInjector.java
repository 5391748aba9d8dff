/*
 * Fills the three @Inject fields of PreviewActivity, each from its own provider. injectMembers
 * takes one value from every provider and writes it directly into the activity's field. This only
 * compiles because those fields are package-visible rather than private. The static inject methods
 * allow setting a single field. All three must be set before PreviewActivity.onCreate, which uses
 * them at once.
 */
package com.evrivia.imagine.ccecentral.userInterface.preview;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PreviewActivity_MembersInjector implements MembersInjector<PreviewActivity> {
  private final Provider<PreviewMvpPresenter<PreviewMvpView>> presenterProvider;

  private final Provider<PreviewRecyclerAdapter> recyclerAdapterProvider;

  private final Provider<LinearLayoutManager> linearLayoutManagerProvider;

  public PreviewActivity_MembersInjector(
      Provider<PreviewMvpPresenter<PreviewMvpView>> presenterProvider,
      Provider<PreviewRecyclerAdapter> recyclerAdapterProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.recyclerAdapterProvider = recyclerAdapterProvider;
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
  }

  public static MembersInjector<PreviewActivity> create(
      Provider<PreviewMvpPresenter<PreviewMvpView>> presenterProvider,
      Provider<PreviewRecyclerAdapter> recyclerAdapterProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider) {
    return new PreviewActivity_MembersInjector(presenterProvider, recyclerAdapterProvider, linearLayoutManagerProvider);
  }

  @Override
  public void injectMembers(PreviewActivity instance) {
    injectPresenter(instance, presenterProvider.get());
    injectRecyclerAdapter(instance, recyclerAdapterProvider.get());
    injectLinearLayoutManager(instance, linearLayoutManagerProvider.get());
  }

  public static void injectPresenter(PreviewActivity instance,
      PreviewMvpPresenter<PreviewMvpView> presenter) {
    instance.presenter = presenter;
  }

  public static void injectRecyclerAdapter(PreviewActivity instance,
      PreviewRecyclerAdapter recyclerAdapter) {
    instance.recyclerAdapter = recyclerAdapter;
  }

  public static void injectLinearLayoutManager(PreviewActivity instance,
      LinearLayoutManager linearLayoutManager) {
    instance.linearLayoutManager = linearLayoutManager;
  }
}
