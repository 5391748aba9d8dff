/*
 * Supplies an OtpMvpPresenter by asking the presenter provider for an OTPPresenter and passing it
 * through the module's provideOTPPresenter method. get and provideInstance call the provider again
 * on every request, and this class keeps no cached result. create and the constructor only store
 * the module and the provider.
 */
package com.evrivia.imagine.ccecentral.userInterface.otp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OTPActivityModule_ProvideOTPPresenterFactory implements Factory<OtpMvpPresenter<OTPMvpView>> {
  private final OTPActivityModule module;

  private final Provider<OTPPresenter<OTPMvpView>> presenterProvider;

  public OTPActivityModule_ProvideOTPPresenterFactory(OTPActivityModule module,
      Provider<OTPPresenter<OTPMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public OtpMvpPresenter<OTPMvpView> get() {
    return provideInstance(module, presenterProvider);
  }

  public static OtpMvpPresenter<OTPMvpView> provideInstance(OTPActivityModule module,
      Provider<OTPPresenter<OTPMvpView>> presenterProvider) {
    return proxyProvideOTPPresenter(module, presenterProvider.get());
  }

  public static OTPActivityModule_ProvideOTPPresenterFactory create(OTPActivityModule module,
      Provider<OTPPresenter<OTPMvpView>> presenterProvider) {
    return new OTPActivityModule_ProvideOTPPresenterFactory(module, presenterProvider);
  }

  public static OtpMvpPresenter<OTPMvpView> proxyProvideOTPPresenter(OTPActivityModule instance,
      OTPPresenter<OTPMvpView> presenter) {
    // Throws NullPointerException with this message if the module method returns null, since the
    // binding is not marked Nullable.
    return Preconditions.checkNotNull(instance.provideOTPPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
