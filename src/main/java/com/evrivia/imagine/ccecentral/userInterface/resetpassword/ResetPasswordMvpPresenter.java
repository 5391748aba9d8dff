/*
 * Presenter contract for the reset-password screen: attach it with a token and a mobile number,
 * then submit the two password fields.
 */
package com.evrivia.imagine.ccecentral.userInterface.resetpassword;

import com.evrivia.imagine.ccecentral.userInterface.base.MvpPresenter;

public interface ResetPasswordMvpPresenter<V extends ResetPasswordMvpView> extends MvpPresenter<V> {

    @Deprecated
    void onAttach(V mvpView);

    void onAttach(V mvpView, String token, String mobile);

    void onSubmitClicked(String newPassword, String confirmNewPassword);

}
