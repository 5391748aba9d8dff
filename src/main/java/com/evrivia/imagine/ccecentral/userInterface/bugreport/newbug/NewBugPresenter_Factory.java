/*
 * Builds NewBugPresenter instances for Dagger from three providers. get delegates to
 * provideInstance, which calls get on each provider and constructs a new presenter every time.
 * create wraps the providers in a factory, and newNewBugPresenter constructs directly from
 * dependencies already resolved.
 */
package com.evrivia.imagine.ccecentral.userInterface.bugreport.newbug;

import com.evrivia.imagine.ccecentral.data.DataManager;
import com.evrivia.imagine.ccecentral.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class NewBugPresenter_Factory<V extends NewBugMvpView> implements Factory<NewBugPresenter<V>> {
	/**
	 * Kept as providers rather than values, so resolution waits until get is called.
	 */
	private final Provider<DataManager> dataManagerProvider;

	private final Provider<SchedulerProvider> schedulerProvider;

	private final Provider<CompositeDisposable> compositeDisposableProvider;

	public NewBugPresenter_Factory(Provider<DataManager> dataManagerProvider,
			Provider<SchedulerProvider> schedulerProvider,
			Provider<CompositeDisposable> compositeDisposableProvider) {
		this.dataManagerProvider = dataManagerProvider;
		this.schedulerProvider = schedulerProvider;
		this.compositeDisposableProvider = compositeDisposableProvider;
	}

	@Override
	public NewBugPresenter<V> get() {
		return provideInstance(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
	}

	public static <V extends NewBugMvpView> NewBugPresenter<V> provideInstance(
			Provider<DataManager> dataManagerProvider,
			Provider<SchedulerProvider> schedulerProvider,
			Provider<CompositeDisposable> compositeDisposableProvider) {
		// Providers are read in constructor argument order: data manager, schedulers, then
		// disposable.
		return new NewBugPresenter<>(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
	}

	public static <V extends NewBugMvpView> NewBugPresenter_Factory<V> create(
			Provider<DataManager> dataManagerProvider,
			Provider<SchedulerProvider> schedulerProvider,
			Provider<CompositeDisposable> compositeDisposableProvider) {
		return new NewBugPresenter_Factory<>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
	}

	public static <V extends NewBugMvpView> NewBugPresenter<V> newNewBugPresenter(
			DataManager dataManager, SchedulerProvider schedulerProvider,
			CompositeDisposable compositeDisposable) {
		return new NewBugPresenter<>(dataManager, schedulerProvider, compositeDisposable);
	}
}
