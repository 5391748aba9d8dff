/*
 * Injects a GetSubmittedFormJobService. The two fields declared in BaseJobService are set through
 * BaseJobService_MembersInjector's static setters, and the subclass's own Gson field is set
 * through injectGson. Each injectMembers call takes a fresh get() from all three providers in this
 * order: DataManager, SchedulerProvider, Gson. The constructor and create() only store the
 * providers.
 */
package com.evrivia.imagine.ccecentral.job;

import com.evrivia.imagine.ccecentral.data.DataManager;
import com.evrivia.imagine.ccecentral.utils.rx.SchedulerProvider;
import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetSubmittedFormJobService_MembersInjector implements MembersInjector<GetSubmittedFormJobService> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<Gson> gsonProvider;

  public GetSubmittedFormJobService_MembersInjector(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<Gson> gsonProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.gsonProvider = gsonProvider;
  }

  public static MembersInjector<GetSubmittedFormJobService> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<Gson> gsonProvider) {
    return new GetSubmittedFormJobService_MembersInjector(dataManagerProvider, schedulerProvider, gsonProvider);
  }

  @Override
  public void injectMembers(GetSubmittedFormJobService instance) {
    BaseJobService_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    BaseJobService_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    // The job uses this Gson to build the submitted form records it saves. Injection runs in
    // onCreate, so the field is set before onStartJob is called.
    injectGson(instance, gsonProvider.get());
  }

  public static void injectGson(GetSubmittedFormJobService instance, Gson gson) {
    instance.gson = gson;
  }
}
