/*
 * Fills OTPActivity's presenter field from a provider. injectMembers fetches one presenter per
 * call and passes it to injectPresenter, which assigns the field directly, so that field cannot be
 * private. create and the constructor only store the provider.
 */
package com.evrivia.imagine.ccecentral.userInterface.otp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OTPActivity_MembersInjector implements MembersInjector<OTPActivity> {
  private final Provider<OtpMvpPresenter<OTPMvpView>> presenterProvider;

  public OTPActivity_MembersInjector(Provider<OtpMvpPresenter<OTPMvpView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OTPActivity> create(
      Provider<OtpMvpPresenter<OTPMvpView>> presenterProvider) {
    return new OTPActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OTPActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(OTPActivity instance,
      OtpMvpPresenter<OTPMvpView> presenter) {
    instance.presenter = presenter;
  }
}
