/*
 * Builds PersonalStatsPresenter instances for the Dagger graph from four providers, one per
 * constructor argument. get delegates to provideInstance, which asks each provider for a value at
 * that moment and calls the constructor, so every get returns a new presenter. create wraps a set
 * of providers in a factory, and newPersonalStatsPresenter builds a presenter straight from
 * already resolved objects.
 */
package com.evrivia.imagine.ccecentral.userInterface.personalstats;

import com.evrivia.imagine.ccecentral.data.DataManager;
import com.evrivia.imagine.ccecentral.utils.rx.SchedulerProvider;
import com.google.gson.Gson;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class PersonalStatsPresenter_Factory<V extends PersonalStatsMvpView> implements Factory<PersonalStatsPresenter<V>> {
  /**
   * The providers are stored, not resolved, so nothing is fetched until get runs.
   */
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<Gson> gsonProvider;

  public PersonalStatsPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider, Provider<Gson> gsonProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public PersonalStatsPresenter<V> get() {
    return provideInstance(dataManagerProvider, schedulerProvider, compositeDisposableProvider, gsonProvider);
  }

  /**
   * Provider values are read in constructor order: data manager, schedulers, disposables, Gson.
   */
  public static <V extends PersonalStatsMvpView> PersonalStatsPresenter<V> provideInstance(
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider, Provider<Gson> gsonProvider) {
    return new PersonalStatsPresenter<V>(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get(), gsonProvider.get());
  }

  public static <V extends PersonalStatsMvpView> PersonalStatsPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider, Provider<Gson> gsonProvider) {
    return new PersonalStatsPresenter_Factory<V>(dataManagerProvider, schedulerProvider, compositeDisposableProvider, gsonProvider);
  }

  /**
   * Takes ready instances, so no provider is consulted; the result is the same as calling the
   * constructor.
   */
  public static <V extends PersonalStatsMvpView> PersonalStatsPresenter<V> newPersonalStatsPresenter(
      DataManager dataManager, SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable, Gson gson) {
    return new PersonalStatsPresenter<V>(dataManager, schedulerProvider, compositeDisposable, gson);
  }
}
