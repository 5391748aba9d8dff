/*
 * Adds sign-in and register click handlers to the base MvpPresenter contract.
 */
package com.evrivia.imagine.ccecentral.userInterface.loginregister;

import com.evrivia.imagine.ccecentral.userInterface.base.MvpPresenter;

public interface LoginRegisterMvpPresenter<V extends LoginRegisterMvpView> extends MvpPresenter<V> {

    void onSignInClicked();

    void onRegisterClicked();
}
