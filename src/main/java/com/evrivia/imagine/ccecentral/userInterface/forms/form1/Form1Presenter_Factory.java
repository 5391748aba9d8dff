/*
 * Builds Form1Presenter instances for Dagger from four providers: a DataManager, a
 * SchedulerProvider, a CompositeDisposable and a Gson. The instance method get and the static
 * helpers all end in the same four-argument constructor. They differ only in whether they read
 * from providers or take ready values.
 */
package com.evrivia.imagine.ccecentral.userInterface.forms.form1;

import com.evrivia.imagine.ccecentral.data.DataManager;
import com.evrivia.imagine.ccecentral.utils.rx.SchedulerProvider;
import com.google.gson.Gson;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class Form1Presenter_Factory<V extends Form1MvpView> implements Factory<Form1Presenter<V>> {

  /**
   * Providers are kept instead of values so that each get call can draw its dependencies again.
   */
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<Gson> gsonProvider;

  public Form1Presenter_Factory(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<Gson> gsonProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Form1Presenter<V> get() {
    // Each call builds a new Form1Presenter and nothing is cached here, so any scoping must come
    // from whoever holds this factory.
    return provideInstance(dataManagerProvider, schedulerProvider, compositeDisposableProvider,
        gsonProvider);
  }

  public static <V extends Form1MvpView> Form1Presenter<V> provideInstance(
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider, Provider<Gson> gsonProvider) {
    // Each provider is read once per construction, in the constructor's argument order.
    return new Form1Presenter<V>(dataManagerProvider.get(), schedulerProvider.get(),
        compositeDisposableProvider.get(), gsonProvider.get());
  }

  /**
   * Only wraps the providers; no presenter is built until get is called.
   */
  public static <V extends Form1MvpView> Form1Presenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<Gson> gsonProvider) {
    return new Form1Presenter_Factory<V>(dataManagerProvider, schedulerProvider, compositeDisposableProvider, gsonProvider);
  }

  /**
   * Takes the four dependencies directly, for callers that already hold them.
   */
  public static <V extends Form1MvpView> Form1Presenter<V> newForm1Presenter(
      DataManager dataManager, SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable, Gson gson) {
    return new Form1Presenter<V>(dataManager, schedulerProvider, compositeDisposable, gson);
  }
}
