/*
 * Builds NewFormPartsPresenter instances for Dagger from four providers. get delegates to
 * provideInstance, which pulls a value from each provider, calls the constructor, then sets the
 * gson field again through the members injector using a second gsonProvider.get() call. create
 * only wraps the providers, while newNewFormPartsPresenter builds from ready values without member
 * injection.
 */
package com.evrivia.imagine.ccecentral.userInterface.forms;

import com.evrivia.imagine.ccecentral.data.DataManager;
import com.evrivia.imagine.ccecentral.utils.rx.SchedulerProvider;
import com.google.gson.Gson;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class NewFormPartsPresenter_Factory<V extends NewFormPartsMvpView> implements Factory<NewFormPartsPresenter<V>> {
  /**
   * Each provider is queried on every get call, so whether instances are shared depends on the
   * providers passed in.
   */
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<Gson> gsonProvider;

  public NewFormPartsPresenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider, Provider<Gson> gsonProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public NewFormPartsPresenter<V> get() {
    return provideInstance(dataManagerProvider, schedulerProvider, compositeDisposableProvider, gsonProvider);
  }

  public static <V extends NewFormPartsMvpView> NewFormPartsPresenter<V> provideInstance(
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider, Provider<Gson> gsonProvider) {
    NewFormPartsPresenter<V> instance = new NewFormPartsPresenter<V>(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get(), gsonProvider.get());
    // If the Gson provider returns a new object per call, the field ends up holding a different
    // instance from the one the constructor received.
    NewFormPartsPresenter_MembersInjector.injectGson(instance, gsonProvider.get());
    return instance;
  }

  public static <V extends NewFormPartsMvpView> NewFormPartsPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider, Provider<Gson> gsonProvider) {
    return new NewFormPartsPresenter_Factory<V>(dataManagerProvider, schedulerProvider, compositeDisposableProvider, gsonProvider);
  }

  /**
   * Skips member injection, leaving gson as the constructor set it.
   */
  public static <V extends NewFormPartsMvpView> NewFormPartsPresenter<V> newNewFormPartsPresenter(
      DataManager dataManager, SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable, Gson gson) {
    return new NewFormPartsPresenter<V>(dataManager, schedulerProvider, compositeDisposable, gson);
  }
}
