/*
 * Dagger module that exposes ChangePasswordPresenter under its presenter interface, so the
 * activity depends only on the interface.
 */
package com.evrivia.imagine.ccecentral.userInterface.changepassword;

import dagger.Module;
import dagger.Provides;

@Module
public class ChangePasswordActivityModule {

    /**
     * The concrete presenter is built by its injectable constructor and returned unchanged.
     */
    @Provides
    ChangePasswordMvpPresenter<ChangePasswordMvpView> provideChangePasswordMvpPresenter(
            ChangePasswordPresenter<ChangePasswordMvpView> presenter) {
        return presenter;
    }
}
