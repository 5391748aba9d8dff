/*
 * Fills WeighingActivity's presenter and dataManager fields from two providers. injectMembers
 * fetches and assigns the presenter first and then the data manager. The static inject methods
 * each set one field by direct assignment, so those fields cannot be private.
 */
package com.evrivia.imagine.ccecentral.userInterface.forms.form2.weighing;

import com.evrivia.imagine.ccecentral.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WeighingActivity_MembersInjector implements MembersInjector<WeighingActivity> {
  private final Provider<WeighingMvpPresenter<WeighingMvpView>> presenterProvider;

  private final Provider<DataManager> dataManagerProvider;

  public WeighingActivity_MembersInjector(
      Provider<WeighingMvpPresenter<WeighingMvpView>> presenterProvider, Provider<DataManager> dataManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<WeighingActivity> create(
      Provider<WeighingMvpPresenter<WeighingMvpView>> presenterProvider, Provider<DataManager> dataManagerProvider) {
    return new WeighingActivity_MembersInjector(presenterProvider, dataManagerProvider);
  }

  @Override
  public void injectMembers(WeighingActivity instance) {
    // Runs on an already constructed activity, so both fields stay null until this is called. Each
    // call asks the providers afresh.
    injectPresenter(instance, presenterProvider.get());
    injectDataManager(instance, dataManagerProvider.get());
  }

  public static void injectPresenter(WeighingActivity instance,
      WeighingMvpPresenter<WeighingMvpView> presenter) {
    instance.presenter = presenter;
  }

  public static void injectDataManager(WeighingActivity instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }
}
