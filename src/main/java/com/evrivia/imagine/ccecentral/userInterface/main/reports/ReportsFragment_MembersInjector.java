/*
 * Sets the dataManager field of a ReportsFragment from a Dagger provider. injectMembers asks the
 * provider for a DataManager on each call and passes it to injectDataManager, which writes the
 * field directly, so that field cannot be private.
 */
package com.evrivia.imagine.ccecentral.userInterface.main.reports;

import com.evrivia.imagine.ccecentral.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReportsFragment_MembersInjector implements MembersInjector<ReportsFragment> {
  private final Provider<DataManager> dataManagerProvider;

  public ReportsFragment_MembersInjector(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<ReportsFragment> create(
      Provider<DataManager> dataManagerProvider) {
    return new ReportsFragment_MembersInjector(dataManagerProvider);
  }

  @Override
  public void injectMembers(ReportsFragment instance) {
    injectDataManager(instance, dataManagerProvider.get());
  }

  public static void injectDataManager(ReportsFragment instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }
}
