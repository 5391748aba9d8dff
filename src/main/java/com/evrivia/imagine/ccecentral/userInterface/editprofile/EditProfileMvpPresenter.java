/*
 * Contract for the edit-profile presenter, which reacts to phone edits, district choice, verify
 * and save requests, and also receives the OTP dialog's callbacks.
 */
package com.evrivia.imagine.ccecentral.userInterface.editprofile;

import com.evrivia.imagine.ccecentral.userInterface.base.MvpPresenter;
import com.evrivia.imagine.ccecentral.userInterface.base.OTPDialogFragment;

public interface EditProfileMvpPresenter<V extends EditProfileMvpView> extends MvpPresenter<V>, OTPDialogFragment.Callbacks {

  void onPhoneChanged(CharSequence s);

  void onDistrictSelected(int position);

  void onSaveButtonClick(String mobileNumber);

  void onBtnVerifyMobileClicked(String mobile);
}
