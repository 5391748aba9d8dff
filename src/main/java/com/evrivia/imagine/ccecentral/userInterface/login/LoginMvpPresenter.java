/*
 * Actions the login screen sends to its presenter: login with a mobile number and password,
 * forgot-password with the mobile number, and submitting an OTP with a new password, its
 * confirmation and the number.
 */
package com.evrivia.imagine.ccecentral.userInterface.login;

import com.evrivia.imagine.ccecentral.userInterface.base.MvpPresenter;

public interface LoginMvpPresenter<V extends LoginMvpView> extends MvpPresenter<V> {
    void onLoginClicked(String mobile, String password);

    void onForgotPassClicked(String mobile);
    void onForgotPassOTPSubmit(String otp, String newPassword, String confirmPass,String mobileNumber);
}
