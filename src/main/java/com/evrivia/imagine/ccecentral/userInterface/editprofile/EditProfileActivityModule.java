/*
 * Dagger module that binds the presenter interface to the concrete EditProfilePresenter, returning
 * the same instance.
 */
package com.evrivia.imagine.ccecentral.userInterface.editprofile;

import dagger.Module;
import dagger.Provides;

@Module
public class EditProfileActivityModule {

    @Provides
    EditProfileMvpPresenter<EditProfileMvpView> provideEditProfileMvpPresenter(
            EditProfilePresenter<EditProfileMvpView> presenter) {
        return presenter;
    }
}
