/*
 * Injects ProfileActivity's presenter field with a value from a Dagger provider. injectMembers
 * fetches a presenter on each call and assigns it to the field directly. This must run before
 * onCreate uses mPresenter, or onCreate will hit a null field.
 */
package com.evrivia.imagine.ccecentral.userInterface.profile;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileActivity_MembersInjector implements MembersInjector<ProfileActivity> {
  private final Provider<ProfileMvpPresenter<ProfileMvpView>> mPresenterProvider;

  public ProfileActivity_MembersInjector(
      Provider<ProfileMvpPresenter<ProfileMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ProfileActivity> create(
      Provider<ProfileMvpPresenter<ProfileMvpView>> mPresenterProvider) {
    return new ProfileActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ProfileActivity instance) {
    // One provider lookup per injection. Injecting the same activity twice replaces the presenter.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Writes the field directly, which relies on mPresenter being package-visible rather than
   * private.
   */
  public static void injectMPresenter(
      ProfileActivity instance, ProfileMvpPresenter<ProfileMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
