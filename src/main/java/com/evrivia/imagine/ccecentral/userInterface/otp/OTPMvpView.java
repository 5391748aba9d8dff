/*
 * Lists the calls a presenter makes on the code-entry screen: showing the number and a time text,
 * switching the resend, loading and verified states, filling the six digits, and opening the next
 * screen. SMS callbacks come in through SMSCallback.
 */
package com.evrivia.imagine.ccecentral.userInterface.otp;

import com.evrivia.imagine.ccecentral.sms.SMSCallback;
import com.evrivia.imagine.ccecentral.userInterface.base.MvpView;

public interface OTPMvpView extends MvpView, SMSCallback {

    void setPhoneNumber(String phoneNumber);

    void setTime(String time);

    void enableResendButton();

    void disableResendButton();

    void showOtpLoading();

    void showOTPVerified();

    void showResendButton();

    void openMainActivity();

    /**
     * Takes one char per digit box, in box order.
     */
    void setOTP(char o1, char o2, char o3, char o4, char o5, char o6);

    void openResetPasswordActivity(String phoneNumber, String email);
}
