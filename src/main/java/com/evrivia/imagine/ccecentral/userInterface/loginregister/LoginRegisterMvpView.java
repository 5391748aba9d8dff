/*
 * Navigation callbacks the presenter calls to open the login or registration screen.
 */
package com.evrivia.imagine.ccecentral.userInterface.loginregister;

import com.evrivia.imagine.ccecentral.userInterface.base.MvpView;

public interface LoginRegisterMvpView extends MvpView {

    void openLoginActivity();

    void openRegisterActivity();

}
