/*
 * A Dagger module that exposes the concrete step-2 presenter under its presenter interface, so
 * injection sites depend only on that interface.
 */
package com.evrivia.imagine.ccecentral.userInterface.coobserve.newcoobserve.step2;

import dagger.Module;
import dagger.Provides;

@Module
public class CoobserveStep2Module {

    @Provides
    CoobserveStep2MvpPresenter<CoobserveStep2MvpView> provideNewCoobservePresenter(
            CoobserveStep2Presenter<CoobserveStep2MvpView> presenter) {
        return presenter;
    }

}
