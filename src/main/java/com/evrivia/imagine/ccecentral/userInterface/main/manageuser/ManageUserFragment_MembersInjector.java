/*
 * Sets ManageUserFragment's DataManager field from a provider. injectMembers asks the provider for
 * a value on every call and passes it to injectDataManager. That method writes the package-private
 * field directly, so this class must stay in the fragment's package.
 */
package com.evrivia.imagine.ccecentral.userInterface.main.manageuser;

import com.evrivia.imagine.ccecentral.data.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ManageUserFragment_MembersInjector implements MembersInjector<ManageUserFragment> {
  private final Provider<DataManager> dataManagerProvider;

  public ManageUserFragment_MembersInjector(Provider<DataManager> dataManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<ManageUserFragment> create(
      Provider<DataManager> dataManagerProvider) {
    return new ManageUserFragment_MembersInjector(dataManagerProvider);
  }

  @Override
  public void injectMembers(ManageUserFragment instance) {
    injectDataManager(instance, dataManagerProvider.get());
  }

  public static void injectDataManager(ManageUserFragment instance, DataManager dataManager) {
    instance.dataManager = dataManager;
  }
}
