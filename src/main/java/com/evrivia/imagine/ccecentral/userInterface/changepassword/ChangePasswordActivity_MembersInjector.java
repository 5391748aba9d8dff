/*
 * Fills the presenter field of ChangePasswordActivity from a provider. injectMembers reads the
 * provider on each call and assigns the result directly to the package-private field.
 */
package com.evrivia.imagine.ccecentral.userInterface.changepassword;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangePasswordActivity_MembersInjector
    implements MembersInjector<ChangePasswordActivity> {
  private final Provider<ChangePasswordMvpPresenter<ChangePasswordMvpView>> mPresenterProvider;

  public ChangePasswordActivity_MembersInjector(
      Provider<ChangePasswordMvpPresenter<ChangePasswordMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChangePasswordActivity> create(
      Provider<ChangePasswordMvpPresenter<ChangePasswordMvpView>> mPresenterProvider) {
    return new ChangePasswordActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ChangePasswordActivity instance) {
    // A new value is taken from the provider for each activity injected.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      ChangePasswordActivity instance,
      ChangePasswordMvpPresenter<ChangePasswordMvpView> mPresenter) {
    // This plain field write is why mPresenter cannot be private.
    instance.mPresenter = mPresenter;
  }
}
