/*
 * Fills the activity's injected presenter field. injectMembers takes one presenter from the
 * provider and assigns it straight to the field, which works because the field is package-visible
 * and this class is in the same package. This has to run before onCreate calls presenter.onAttach,
 * or that call finds the field null.
 */
package com.evrivia.imagine.ccecentral.userInterface.forgotpassword;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgotPasswordActivity_MembersInjector implements MembersInjector<ForgotPasswordActivity> {
  private final Provider<ForgotPasswordMvpPresenter<ForgotPasswordMvpView>> presenterProvider;

  public ForgotPasswordActivity_MembersInjector(
      Provider<ForgotPasswordMvpPresenter<ForgotPasswordMvpView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ForgotPasswordActivity> create(
      Provider<ForgotPasswordMvpPresenter<ForgotPasswordMvpView>> presenterProvider) {
    return new ForgotPasswordActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ForgotPasswordActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ForgotPasswordActivity instance,
      ForgotPasswordMvpPresenter<ForgotPasswordMvpView> presenter) {
    instance.presenter = presenter;
  }
}
