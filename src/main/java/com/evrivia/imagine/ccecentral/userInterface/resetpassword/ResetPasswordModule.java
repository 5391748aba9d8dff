/*
 * Lets the presenter interface be injected by returning the concrete ResetPasswordPresenter it is
 * given.
 */
package com.evrivia.imagine.ccecentral.userInterface.resetpassword;

import dagger.Module;
import dagger.Provides;

@Module
public class ResetPasswordModule {

    @Provides
    ResetPasswordMvpPresenter<ResetPasswordMvpView> providePresenter(
            ResetPasswordPresenter<ResetPasswordMvpView> presenter) {
        return presenter;
    }
}
