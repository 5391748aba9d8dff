/*
 * Dagger module that answers requests for EditUserMvpPresenter with the injected EditUserPresenter
 * instance.
 */
package com.evrivia.imagine.ccecentral.userInterface.edituser;

import dagger.Module;
import dagger.Provides;

@Module
public class EditUserModule {

    @Provides
    EditUserMvpPresenter<EditUserMvpView> provideEditUserMvpPresenter(
            EditUserPresenter<EditUserMvpView> editUserPresenter) {
        return editUserPresenter;
    }
}
