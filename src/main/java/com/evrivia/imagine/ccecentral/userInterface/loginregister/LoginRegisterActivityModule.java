/*
 * Binds the LoginRegisterMvpPresenter interface to LoginRegisterPresenter by returning the
 * received instance unchanged.
 */
package com.evrivia.imagine.ccecentral.userInterface.loginregister;

import dagger.Module;
import dagger.Provides;

@Module
 public class LoginRegisterActivityModule {

    @Provides
    LoginRegisterMvpPresenter<LoginRegisterMvpView> provideLoginRegisterPresenter(LoginRegisterPresenter<LoginRegisterMvpView> presenter){
        return presenter;
    }
}
