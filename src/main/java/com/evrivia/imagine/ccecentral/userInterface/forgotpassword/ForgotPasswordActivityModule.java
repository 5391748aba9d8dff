/*
 * Binds the presenter interface the activity injects to the concrete ForgotPasswordPresenter,
 * returning that same instance.
 */
package com.evrivia.imagine.ccecentral.userInterface.forgotpassword;

import dagger.Module;
import dagger.Provides;

@Module
public class ForgotPasswordActivityModule {

    @Provides
    ForgotPasswordMvpPresenter<ForgotPasswordMvpView> providePresenter(
            ForgotPasswordPresenter<ForgotPasswordMvpView> presenter) {
        return presenter;
    }
}
