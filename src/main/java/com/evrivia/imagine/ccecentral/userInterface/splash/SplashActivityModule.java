/*
 * Binds the splash presenter interface to SplashPresenter so SplashActivity can receive its
 * presenter by injection.
 */
package com.evrivia.imagine.ccecentral.userInterface.splash;

import dagger.Module;
import dagger.Provides;

@Module
public class SplashActivityModule {

    @Provides
    SplashMvpPresenter<SplashMvpView> provideSplashPresenter(
            SplashPresenter<SplashMvpView> presenter) {
        return presenter;
    }


}
