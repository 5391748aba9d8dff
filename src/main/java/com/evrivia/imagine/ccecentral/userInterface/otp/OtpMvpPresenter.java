/*
 * Contract for the OTP screen's presenter, which also receives SMS callbacks; the four-argument
 * onAttach carries the number and the sms/email choice, and the one-argument form is deprecated.
 */
package com.evrivia.imagine.ccecentral.userInterface.otp;

import com.evrivia.imagine.ccecentral.sms.SMSCallback;
import com.evrivia.imagine.ccecentral.userInterface.base.MvpPresenter;

public interface OtpMvpPresenter<V extends OTPMvpView> extends MvpPresenter<V>,
        SMSCallback {

    void onResendClicked();

    @Deprecated
    void onAttach(V mvpView);

    void onAttach(V mvpView, String number, boolean isSms, boolean isEmail);

    void confirmOtp(String digit1, String digit2, String digit3, String digit4, String digit5,
                    String digit6);
}
