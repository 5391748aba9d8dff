/*
 * A Dagger module that supplies the screen's ProfileMvpPresenter by returning the injected
 * ProfilePresenter unchanged.
 */
package com.evrivia.imagine.ccecentral.userInterface.profile;

import dagger.Module;
import dagger.Provides;

@Module
public class ProfileActivityModule {
    @Provides
    ProfileMvpPresenter<ProfileMvpView> provideProfilePresenter(
            ProfilePresenter<ProfileMvpView> presenter) {
        return presenter;
    }
}
