/*
 * Builds HarvestPresenter instances from four providers. get calls provideInstance, which takes a
 * DataManager, SchedulerProvider, CompositeDisposable and Gson, calls the constructor, and then
 * sets the gson field through HarvestPresenter_MembersInjector. Each get builds a new presenter
 * and calls get on every provider again. create only stores the providers; nothing is built until
 * get.
 */
package com.evrivia.imagine.ccecentral.userInterface.forms.form2.harvest;

import com.evrivia.imagine.ccecentral.data.DataManager;
import com.evrivia.imagine.ccecentral.utils.rx.SchedulerProvider;
import com.google.gson.Gson;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class HarvestPresenter_Factory<V extends HarvestMvpView> implements Factory<HarvestPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<Gson> gsonProvider;

  public HarvestPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<Gson> gsonProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public HarvestPresenter<V> get() {
    return provideInstance(dataManagerProvider, schedulerProvider, compositeDisposableProvider, gsonProvider);
  }

  public static <V extends HarvestMvpView> HarvestPresenter<V> provideInstance(
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider, Provider<Gson> gsonProvider) {
    // The providers are read in the constructor's parameter order: data manager, schedulers,
    // disposables, Gson.
    HarvestPresenter<V> instance = new HarvestPresenter<V>(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get(), gsonProvider.get());
    // gsonProvider.get() is called a second time here, so the field receives whatever this second
    // call returns. That is the same object the constructor got only if the provider returns a
    // shared instance.
    HarvestPresenter_MembersInjector.injectGson(instance, gsonProvider.get());
    return instance;
  }

  public static <V extends HarvestMvpView> HarvestPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider, Provider<Gson> gsonProvider) {
    return new HarvestPresenter_Factory<V>(dataManagerProvider, schedulerProvider, compositeDisposableProvider, gsonProvider);
  }

  /**
   * Runs only the constructor and skips the field injection done in provideInstance, which leaves
   * the gson field as the constructor sets it.
   */
  public static <V extends HarvestMvpView> HarvestPresenter<V> newHarvestPresenter(
      DataManager dataManager, SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable, Gson gson) {
    return new HarvestPresenter<V>(dataManager, schedulerProvider, compositeDisposable, gson);
  }
}
