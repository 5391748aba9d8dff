/*
 * Binds the login presenter interface to the concrete LoginPresenter, so a request for
 * LoginMvpPresenter receives that instance.
 */
package com.evrivia.imagine.ccecentral.userInterface.login;

import dagger.Module;
import dagger.Provides;

@Module
public class LoginActivityModule {

  @Provides
  LoginMvpPresenter<LoginMvpView> provideLoginPresenter(
      LoginPresenter<LoginMvpView> presenter) {
    return presenter;
  }
}
