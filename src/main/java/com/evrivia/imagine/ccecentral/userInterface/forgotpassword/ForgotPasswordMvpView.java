/*
 * Callbacks the forgot-password presenter uses: a string-resource field error, the number prefill,
 * and opening OTP entry.
 */
package com.evrivia.imagine.ccecentral.userInterface.forgotpassword;

import com.evrivia.imagine.ccecentral.userInterface.base.MvpView;

public interface ForgotPasswordMvpView extends MvpView {

    void showMobileError(int stringId);

    void openOTPScreen(String mobile, boolean isFromSms, boolean isFromEmail);

    void setMobile(String phone);
}
