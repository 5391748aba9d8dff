/*
 * Builds FieldPresenter objects for Dagger's Factory interface. Every get() call goes through the
 * static provideInstance, which asks each of the four providers for a value, passes them to the
 * presenter constructor, and then sets the presenter's gson field through
 * FieldPresenter_MembersInjector. The static create method wraps the providers in a factory
 * object. The static newFieldPresenter takes ready values instead of providers and builds the
 * presenter without that field-setting step.
 */
package com.evrivia.imagine.ccecentral.userInterface.forms.form2.field;

import com.evrivia.imagine.ccecentral.data.DataManager;
import com.evrivia.imagine.ccecentral.utils.rx.SchedulerProvider;
import com.google.gson.Gson;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class FieldPresenter_Factory<V extends FieldMvpView> implements Factory<FieldPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<Gson> gsonProvider;

  public FieldPresenter_Factory(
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
  public FieldPresenter<V> get() {
    // Delegates to the static provideInstance, so building through the factory object and building
    // through the static method follow the same steps.
    return provideInstance(dataManagerProvider, schedulerProvider, compositeDisposableProvider, gsonProvider);
  }

  public static <V extends FieldMvpView> FieldPresenter<V> provideInstance(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<Gson> gsonProvider) {
    FieldPresenter<V> instance = new FieldPresenter<V>(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get(), gsonProvider.get());
    // gsonProvider.get() is called a second time here. Whether the field ends up holding the same
    // Gson object the constructor received depends on how the provider is scoped.
    FieldPresenter_MembersInjector.injectGson(instance, gsonProvider.get());
    return instance;
  }

  public static <V extends FieldMvpView> FieldPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<Gson> gsonProvider) {
    return new FieldPresenter_Factory<V>(dataManagerProvider, schedulerProvider, compositeDisposableProvider, gsonProvider);
  }

  /**
   * Unlike provideInstance, this method does not call injectGson after construction. The gson
   * field therefore gets only what the constructor does with its gson argument.
   */
  public static <V extends FieldMvpView> FieldPresenter<V> newFieldPresenter(
      DataManager dataManager,
      SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable,
      Gson gson) {
    return new FieldPresenter<V>(dataManager, schedulerProvider, compositeDisposable, gson);
  }
}
