package com.evrivia.imagine.ccecentral.userInterface.register.step2;

import com.evrivia.imagine.ccecentral.userInterface.base.MvpPresenter;
import com.evrivia.imagine.ccecentral.userInterface.base.OTPDialogFragment;

import java.util.List;

/**
 * Also extends OTPDialogFragment.Callbacks, so OTP dialog events can be delivered straight to the
 * presenter.
 */
public interface Step2MvpPresenter<V extends Step2MvpView>
    extends MvpPresenter<V>, OTPDialogFragment.Callbacks {

  void onPhoneChanged(CharSequence phone);

  void onBtnVerifyMobileClicked(String mobile);

  void onBtnVerifyAadharClicked(String aadhar);

  /**
   * Every value arrives as a raw string except levelIds, which comes as a list of strings.
   */
  void onRegisterClicked(String roleRightsMasterId,
                         String designation,
                         String level4Id,
                         String level5Id,
                         String level,
                         List<String> levelIds,
                         String title,
                         String name,
                         String mobile,
                         String email,
                         String aadhar,
                         String password,
                         String confirmPassword,
                         String departmentId,
                         String departmentName);

  void onLoginClicked();

  void onAadharChanged(CharSequence sequence, int start, int before, int count);

  /**
   * Deprecated in favour of the three-argument form, which also passes the create-user and
   * primary-worker flags.
   */
  @Deprecated
  void onAttach(V mvpView);

  void onAttach(V mvpView, boolean isCreateUser, boolean isPrimaryWorker);
}
