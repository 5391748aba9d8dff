/*
 * Presenter contract for the forgot-password screen: attach with a prefilled phone, then validate
 * and send the OTP request.
 */
package com.evrivia.imagine.ccecentral.userInterface.forgotpassword;

import com.evrivia.imagine.ccecentral.userInterface.base.MvpPresenter;

public interface ForgotPasswordMvpPresenter<V extends ForgotPasswordMvpView> extends MvpPresenter<V> {

    @Deprecated
    void onAttach(V mvpView);

    void onAttach(V mvpView, String phone);

    void onGetOtpClicked(boolean isSmsEnabled, boolean isEmailEnabled, String mobile);
}
