/*
 * View contract whose one extra call sends the user back to the login screen.
 */
package com.evrivia.imagine.ccecentral.userInterface.resetpassword;

import com.evrivia.imagine.ccecentral.userInterface.base.MvpView;

public interface ResetPasswordMvpView extends MvpView {

    void clearStackAndGoToLoginScreen();
}
