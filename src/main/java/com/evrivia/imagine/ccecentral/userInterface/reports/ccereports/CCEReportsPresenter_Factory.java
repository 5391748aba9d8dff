/*
 * Supplies CCEReportsPresenter instances to Dagger. The factory holds three providers. Each get
 * call asks every provider for a current value and passes all three to a new presenter, so nothing
 * is cached here and every call returns a separate presenter. The static create builds the factory
 * from providers. provideInstance does the provider lookups and construction that get relies on.
 * newCCEReportsPresenter builds a presenter straight from values the caller already holds.
 */
package com.evrivia.imagine.ccecentral.userInterface.reports.ccereports;

import com.evrivia.imagine.ccecentral.data.DataManager;
import com.evrivia.imagine.ccecentral.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * V is only the view type the presenter will be attached to. It plays no part in construction, so
 * this one factory serves any CCEReportsMvpView subtype.
 */
public final class CCEReportsPresenter_Factory<V extends CCEReportsMvpView> implements Factory<CCEReportsPresenter<V>> {
    private final Provider<DataManager> dataManagerProvider;
    private final Provider<SchedulerProvider> schedulerProvider;
    private final Provider<CompositeDisposable> compositeDisposableProvider;

    public CCEReportsPresenter_Factory(Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider, Provider<CompositeDisposable> compositeDisposableProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
    }

    @Override
    public CCEReportsPresenter<V> get() {
        return provideInstance(this.dataManagerProvider, this.schedulerProvider, this.compositeDisposableProvider);
    }

    public static <V extends CCEReportsMvpView> CCEReportsPresenter<V> provideInstance(Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider, Provider<CompositeDisposable> compositeDisposableProvider) {
        return new CCEReportsPresenter<>(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
    }

    public static <V extends CCEReportsMvpView> CCEReportsPresenter_Factory<V> create(Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider, Provider<CompositeDisposable> compositeDisposableProvider) {
        return new CCEReportsPresenter_Factory<>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
    }

    public static <V extends CCEReportsMvpView> CCEReportsPresenter<V> newCCEReportsPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        return new CCEReportsPresenter<>(dataManager, schedulerProvider, compositeDisposable);
    }
}
