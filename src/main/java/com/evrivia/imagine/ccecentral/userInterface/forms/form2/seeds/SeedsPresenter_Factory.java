/*
 * Dagger factory for SeedsPresenter: it holds a provider for each dependency and, on every get,
 * builds a new presenter through its constructor, then runs field injection for gson. Because
 * gsonProvider.get is called twice, the gson field ends up holding the second instance supplied.
 * newSeedsPresenter builds a presenter with only the constructor, so its gson comes from the
 * argument alone.
 */
package com.evrivia.imagine.ccecentral.userInterface.forms.form2.seeds;

import com.evrivia.imagine.ccecentral.data.DataManager;
import com.evrivia.imagine.ccecentral.utils.rx.SchedulerProvider;
import com.google.gson.Gson;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * One factory serves a single view type V, and each get call returns a new presenter rather than a
 * shared one.
 */
public final class SeedsPresenter_Factory<V extends SeedsMvpView> implements Factory<SeedsPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<Gson> gsonProvider;

  public SeedsPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<Gson> gsonProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public SeedsPresenter<V> get() {
    return provideInstance(
        dataManagerProvider, schedulerProvider, compositeDisposableProvider, gsonProvider);
  }

  /**
   * Constructor injection comes first, and the field injection after it overwrites gson.
   */
  public static <V extends SeedsMvpView> SeedsPresenter<V> provideInstance(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<Gson> gsonProvider) {
    SeedsPresenter<V> instance = new SeedsPresenter<>(
        dataManagerProvider.get(),
        schedulerProvider.get(),
        compositeDisposableProvider.get(),
        gsonProvider.get());
    SeedsPresenter_MembersInjector.injectGson(instance, gsonProvider.get());
    return instance;
  }

  /**
   * Wraps the providers without calling any of them; nothing is built until get is called.
   */
  public static <V extends SeedsMvpView> SeedsPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<Gson> gsonProvider) {
    return new SeedsPresenter_Factory<>(dataManagerProvider, schedulerProvider, compositeDisposableProvider, gsonProvider);
  }

  public static <V extends SeedsMvpView> SeedsPresenter<V> newSeedsPresenter(
      DataManager dataManager,
      SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable,
      Gson gson) {
    return new SeedsPresenter<>(dataManager, schedulerProvider, compositeDisposable, gson);
  }
}
