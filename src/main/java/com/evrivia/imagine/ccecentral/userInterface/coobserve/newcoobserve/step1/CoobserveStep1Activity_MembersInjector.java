/*
 * Sets the activity's presenter field from a provider. injectMembers asks the provider for a value
 * on each call and passes it to the static injectPresenter, which writes the package-private field
 * directly.
 */
package com.evrivia.imagine.ccecentral.userInterface.coobserve.newcoobserve.step1;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CoobserveStep1Activity_MembersInjector
    implements MembersInjector<CoobserveStep1Activity> {
  private final Provider<CoobserveStep1MvpPresenter<CoobserveStep1MvpView>> presenterProvider;

  public CoobserveStep1Activity_MembersInjector(
      Provider<CoobserveStep1MvpPresenter<CoobserveStep1MvpView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CoobserveStep1Activity> create(
      Provider<CoobserveStep1MvpPresenter<CoobserveStep1MvpView>> presenterProvider) {
    return new CoobserveStep1Activity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CoobserveStep1Activity instance) {
    // Whether this returns a shared or a new presenter depends on the provider's scope, not on
    // this class.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CoobserveStep1Activity instance,
      CoobserveStep1MvpPresenter<CoobserveStep1MvpView> presenter) {
    instance.presenter = presenter;
  }
}
