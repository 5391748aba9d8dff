/*
 * Navigation callbacks the login presenter can call on its view: open the main screen, or open
 * password reset for a mobile number.
 */
package com.evrivia.imagine.ccecentral.userInterface.login;

import com.evrivia.imagine.ccecentral.userInterface.base.MvpView;

public interface LoginMvpView extends MvpView {

  void openMainActivity();
  void openForgotPasswordActivity(String mobile);
}
