/*
 * Fills the injected fields of a SendFCMTokenJobService. injectMembers pulls one value from each
 * of the three providers. It first writes the inherited data manager and scheduler provider
 * through BaseJobService_MembersInjector, and then sets the subclass's FCMSubscriptionHelper. The
 * providers are asked again on every injectMembers call, so whether instances are shared depends
 * on how the providers are scoped.
 */
package com.evrivia.imagine.ccecentral.job;

import com.evrivia.imagine.ccecentral.data.DataManager;
import com.evrivia.imagine.ccecentral.notification.FCMSubscriptionHelper;
import com.evrivia.imagine.ccecentral.utils.rx.SchedulerProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SendFCMTokenJobService_MembersInjector implements MembersInjector<SendFCMTokenJobService> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<FCMSubscriptionHelper> fcmSubscriptionHelperProvider;

  public SendFCMTokenJobService_MembersInjector(Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<FCMSubscriptionHelper> fcmSubscriptionHelperProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.fcmSubscriptionHelperProvider = fcmSubscriptionHelperProvider;
  }

  /**
   * Static factory that behaves like the constructor and keeps the three providers in the order
   * given.
   */
  public static MembersInjector<SendFCMTokenJobService> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<FCMSubscriptionHelper> fcmSubscriptionHelperProvider) {
    return new SendFCMTokenJobService_MembersInjector(dataManagerProvider,
        schedulerProvider, fcmSubscriptionHelperProvider);
  }

  @Override
  public void injectMembers(SendFCMTokenJobService instance) {
    BaseJobService_MembersInjector.injectDataManager(instance, dataManagerProvider.get());
    BaseJobService_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
    injectFcmSubscriptionHelper(instance, fcmSubscriptionHelperProvider.get());
  }

  /**
   * Writes the package-private field directly, which compiles only because this class sits in the
   * same package as the service.
   */
  public static void injectFcmSubscriptionHelper(SendFCMTokenJobService instance,
      FCMSubscriptionHelper fcmSubscriptionHelper) {
    instance.fcmSubscriptionHelper = fcmSubscriptionHelper;
  }
}
