/*
 * Fills the activity's mPresenter field from a provider and takes one value for each injectMembers
 * call. injectMPresenter writes the package-private field directly, which only works from the
 * activity's own package.
 */
package com.evrivia.imagine.ccecentral.userInterface.loginregister;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginRegisterActivity_MembersInjector implements MembersInjector<LoginRegisterActivity> {
  private final Provider<LoginRegisterMvpPresenter<LoginRegisterMvpView>> mPresenterProvider;

  public LoginRegisterActivity_MembersInjector(
      Provider<LoginRegisterMvpPresenter<LoginRegisterMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LoginRegisterActivity> create(
      Provider<LoginRegisterMvpPresenter<LoginRegisterMvpView>> mPresenterProvider) {
    return new LoginRegisterActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LoginRegisterActivity instance) {
    // Calling this twice on the same activity replaces its presenter with whatever the provider
    // returns next.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(LoginRegisterActivity instance,
      LoginRegisterMvpPresenter<LoginRegisterMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
