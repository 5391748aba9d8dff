/*
 * Declares what a Step 2 registration presenter may call on its view: loading, verified and error
 * states for mobile and aadhar checks, the OTP dialog and its resend timer, form adjustments and
 * navigation to login.
 */
package com.evrivia.imagine.ccecentral.userInterface.register.step2;

import com.evrivia.imagine.ccecentral.userInterface.base.MvpView;
import com.evrivia.imagine.ccecentral.userInterface.base.OTPDialogFragment;

public interface Step2MvpView extends MvpView, OTPDialogFragment.Callbacks {

  void hideVerifyMobileButton();

  void showVerifyMobileLoading();

  void showVerifyAadharLoading();

  void mobileVerified();

  void aadharVerified();

  void showPhoneError();

  void setAadharSelectionToEnd();

  void setAadhar(String s);

  /**
   * The OTP arrives as six separate characters, not as one string.
   */
  void setOTP(char char1, char char2, char char3, char char4, char char5, char char6);

  void showAadharInvalid(int resId);

  void showOTPDialog(String phone);

  void showOTPDialogVerified();

  void showOtpDialogLoading();

  void startCountdownTimer();

  void dismissOtpDialog();

  void showResendButton();

  void disableResendButton();

  void goToLogin(boolean clearStack);

  void hidePasswords();

  void hideLoginText();

  void setRegisterText(int resId);

  void mandateEmail();

  void resetAadharVerifiedState();

  void resetMobileVerifiedState();

}
