/*
 * Sets an OTPDialogFragment's schedulerProvider field from a Dagger Provider. injectMembers asks
 * the Provider on each call and passes the result to the static injectSchedulerProvider. That
 * method writes the fragment's package-private field directly, which is why the field cannot be
 * private.
 */
package com.evrivia.imagine.ccecentral.userInterface.base;

import com.evrivia.imagine.ccecentral.utils.rx.SchedulerProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OTPDialogFragment_MembersInjector implements MembersInjector<OTPDialogFragment> {
  private final Provider<SchedulerProvider> schedulerProvider;

  public OTPDialogFragment_MembersInjector(Provider<SchedulerProvider> schedulerProvider) {
    this.schedulerProvider = schedulerProvider;
  }

  public static MembersInjector<OTPDialogFragment> create(
      Provider<SchedulerProvider> schedulerProvider) {
    return new OTPDialogFragment_MembersInjector(schedulerProvider);
  }

  @Override
  public void injectMembers(OTPDialogFragment instance) {
    injectSchedulerProvider(instance, schedulerProvider.get());
  }

  public static void injectSchedulerProvider(OTPDialogFragment instance,
      SchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }
}
