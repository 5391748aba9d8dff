/*
 * Fills the presenter field of the reset-password screen. Each call to injectMembers takes one
 * presenter from the provider and writes it through injectPresenter, which can also be called
 * directly with an instance the caller already holds.
 */
package com.evrivia.imagine.ccecentral.userInterface.resetpassword;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResetPasswordActivity_MembersInjector implements MembersInjector<ResetPasswordActivity> {
  private final Provider<ResetPasswordMvpPresenter<ResetPasswordMvpView>> presenterProvider;

  public ResetPasswordActivity_MembersInjector(
      Provider<ResetPasswordMvpPresenter<ResetPasswordMvpView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ResetPasswordActivity> create(
      Provider<ResetPasswordMvpPresenter<ResetPasswordMvpView>> presenterProvider) {
    return new ResetPasswordActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ResetPasswordActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ResetPasswordActivity instance,
      ResetPasswordMvpPresenter<ResetPasswordMvpView> presenter) {
    // This is a plain field write, which works because presenter is package-private and this class
    // is in the same package.
    instance.presenter = presenter;
  }
}
