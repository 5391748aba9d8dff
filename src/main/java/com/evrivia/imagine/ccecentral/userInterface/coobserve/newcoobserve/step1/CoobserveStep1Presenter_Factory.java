/*
 * Builds CoobserveStep1Presenter instances for Dagger-style injection from three providers, for
 * the data manager, schedulers and disposable container. get() reads each provider on every call,
 * so each call constructs a new presenter. The static methods cover three cases: create wraps
 * providers into a factory, provideInstance resolves providers directly, and
 * newCoobserveStep1Presenter takes ready values.
 */
package com.evrivia.imagine.ccecentral.userInterface.coobserve.newcoobserve.step1;

import com.evrivia.imagine.ccecentral.data.DataManager;
import com.evrivia.imagine.ccecentral.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class CoobserveStep1Presenter_Factory<V extends CoobserveStep1MvpView> implements Factory<CoobserveStep1Presenter<V>> {
    private final Provider<DataManager> dataManagerProvider;
    private final Provider<SchedulerProvider> schedulerProvider;
    private final Provider<CompositeDisposable> compositeDisposableProvider;

    public CoobserveStep1Presenter_Factory(
            Provider<DataManager> dataManagerProvider,
            Provider<SchedulerProvider> schedulerProvider,
            Provider<CompositeDisposable> compositeDisposableProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
    }

    @Override
    public CoobserveStep1Presenter<V> get() {
        // Delegates to provideInstance, so the factory and the static path construct presenters
        // the same way.
        return provideInstance(
                dataManagerProvider, schedulerProvider, compositeDisposableProvider);
    }

    public static <V extends CoobserveStep1MvpView> CoobserveStep1Presenter<V> provideInstance(
            Provider<DataManager> dataManagerProvider,
            Provider<SchedulerProvider> schedulerProvider,
            Provider<CompositeDisposable> compositeDisposableProvider) {
        // Each provider is queried once per presenter. Whether the values are shared across
        // presenters depends on how those providers are scoped.
        return new CoobserveStep1Presenter<>(
                dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
    }

    public static <V extends CoobserveStep1MvpView> CoobserveStep1Presenter_Factory<V> create(
            Provider<DataManager> dataManagerProvider,
            Provider<SchedulerProvider> schedulerProvider,
            Provider<CompositeDisposable> compositeDisposableProvider) {
        return new CoobserveStep1Presenter_Factory<>(
                dataManagerProvider, schedulerProvider, compositeDisposableProvider);
    }

    public static <V extends CoobserveStep1MvpView> CoobserveStep1Presenter<V> newCoobserveStep1Presenter(
            DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        // Takes already-resolved dependencies, for callers that hold the values instead of
        // providers.
        return new CoobserveStep1Presenter<>(
                dataManager, schedulerProvider, compositeDisposable);
    }
}
