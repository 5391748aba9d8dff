/*
 * Binds the OtpMvpPresenter interface to the injected OTPPresenter.
 */
package com.evrivia.imagine.ccecentral.userInterface.otp;

import dagger.Provides;

@dagger.Module
public class OTPActivityModule {

    @Provides
    OtpMvpPresenter<OTPMvpView> provideOTPPresenter(OTPPresenter<OTPMvpView> presenter){
        return presenter;
    }

}
