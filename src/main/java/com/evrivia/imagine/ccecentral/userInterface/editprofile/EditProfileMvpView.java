/*
 * Contract for the screen the edit-profile presenter drives. It fills the profile fields and
 * district options, shows loading, error and verified states, and runs the OTP dialog: showing it,
 * filling six digits, resend controls, countdown and dismissal. The view also receives OTP dialog
 * callbacks. It finishes by opening the profile screen with the mobile number and district name.
 */
package com.evrivia.imagine.ccecentral.userInterface.editprofile;

import com.evrivia.imagine.ccecentral.userInterface.base.MvpView;
import com.evrivia.imagine.ccecentral.userInterface.base.OTPDialogFragment;

import java.util.List;

public interface EditProfileMvpView extends MvpView, OTPDialogFragment.Callbacks {

  void showOtpDialogLoading();

  void showVerifyMobileLoading();

  void showPhoneError();

  void showOTPDialog(String phoneNum);

  void dismissOtpDialog();

  void setDistrictOptions(List<String> districtNames);

  void disableResendButton();

  void showResendButton();

  void setOTP(char c1, char c2, char c3, char c4, char c5, char c6);

  void showOTPDialogVerified();

  void openProfileActivity(String mobile, String districtName);

  void updateUserName(String userName);

  void updateMobileNum(String phoneNum);

  void updateUserEmail(String userEmail);

  void updateAadharID(String aadharID);

  void updateUserDesignation(String designation);

  void updateState(String stateName);

  void setDistrict(int position);

  void mobileVerified();

  void resetMobileVerifiedState();

  void startCountdownTimer();
}
