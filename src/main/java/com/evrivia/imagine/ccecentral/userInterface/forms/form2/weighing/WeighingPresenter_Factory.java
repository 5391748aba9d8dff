/*
 * Builds WeighingPresenter instances for dependency injection. Each get pulls a data manager,
 * scheduler provider, disposable container and Gson from their providers, constructs the
 * presenter, and then sets its gson field through the members injector. create wraps four
 * providers in a factory, while newWeighingPresenter builds a presenter straight from values.
 */
package com.evrivia.imagine.ccecentral.userInterface.forms.form2.weighing;

import com.evrivia.imagine.ccecentral.data.DataManager;
import com.evrivia.imagine.ccecentral.utils.rx.SchedulerProvider;
import com.google.gson.Gson;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class WeighingPresenter_Factory <V extends WeighingMvpView> implements Factory<WeighingPresenter<V>> {

    /**
     * Providers are kept rather than their values, so each get draws the dependencies again and
     * builds a new presenter.
     */
    private final Provider<DataManager> dataManagerProvider;
    private final Provider<SchedulerProvider> schedulerProvider;
    private final Provider<CompositeDisposable> compositeDisposableProvider;
    private final Provider<Gson> gsonProvider;

    public WeighingPresenter_Factory(Provider<DataManager> dataManagerProvider,
            Provider<SchedulerProvider> schedulerProvider,
            Provider<CompositeDisposable> compositeDisposableProvider,
            Provider<Gson> gsonProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public WeighingPresenter<V> get() {
        return provideInstance(dataManagerProvider, schedulerProvider, compositeDisposableProvider, gsonProvider);
    }

    public static <V extends WeighingMvpView> WeighingPresenter<V> provideInstance(
            Provider<DataManager> dataManagerProvider,
            Provider<SchedulerProvider> schedulerProvider,
            Provider<CompositeDisposable> compositeDisposableProvider,
            Provider<Gson> gsonProvider) {
        WeighingPresenter<V> instance =
                new WeighingPresenter<V>(
                        dataManagerProvider.get(),
                        schedulerProvider.get(),
                        compositeDisposableProvider.get(),
                        gsonProvider.get());
        // This calls gsonProvider.get() a second time. The field and the constructor argument are
        // the same object only if that provider returns a shared instance.
        WeighingPresenter_MembersInjector.injectGson(instance, gsonProvider.get());
        return instance;
    }

    public static <V extends WeighingMvpView> WeighingPresenter_Factory<V> create(
            Provider<DataManager> dataManagerProvider,
            Provider<SchedulerProvider> schedulerProvider,
            Provider<CompositeDisposable> compositeDisposableProvider,
            Provider<Gson> gsonProvider) {
        return new WeighingPresenter_Factory<V>(dataManagerProvider, schedulerProvider, compositeDisposableProvider, gsonProvider);
    }

    /**
     * Skips the field injection done in provideInstance, leaving the gson field to whatever the
     * constructor does with its argument.
     */
    public static <V extends WeighingMvpView> WeighingPresenter<V> newWeighingPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable, Gson gson) {
        return new WeighingPresenter<V>(dataManager, schedulerProvider, compositeDisposable, gson);
    }
}
