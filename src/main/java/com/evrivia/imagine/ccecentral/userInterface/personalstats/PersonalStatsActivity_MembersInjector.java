/*
 * Fills the activity's presenter field from a provider, taking one provider value for each
 * injectMembers call.
 */
package com.evrivia.imagine.ccecentral.userInterface.personalstats;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonalStatsActivity_MembersInjector implements MembersInjector<PersonalStatsActivity> {
  private final Provider<PersonalStatsMvpPresenter<PersonalStatsMvpView>> presenterProvider;

  public PersonalStatsActivity_MembersInjector(
      Provider<PersonalStatsMvpPresenter<PersonalStatsMvpView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PersonalStatsActivity> create(
      Provider<PersonalStatsMvpPresenter<PersonalStatsMvpView>> presenterProvider) {
    return new PersonalStatsActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PersonalStatsActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the package-private field directly, which needs this class to be in the activity's
   * package.
   */
  public static void injectPresenter(PersonalStatsActivity instance,
      PersonalStatsMvpPresenter<PersonalStatsMvpView> presenter) {
    instance.presenter = presenter;
  }
}
