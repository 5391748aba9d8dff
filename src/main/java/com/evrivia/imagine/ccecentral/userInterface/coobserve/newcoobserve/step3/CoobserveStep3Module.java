package com.evrivia.imagine.ccecentral.userInterface.coobserve.newcoobserve.step3;

import dagger.Module;
import dagger.Provides;

@Module
public class CoobserveStep3Module {

    @Provides
    CoobserveStep3MvpPresenter<CoobserveStep3MvpView> providePresenter(
            CoobserveStep3Presenter<CoobserveStep3MvpView> presenter) {
        return presenter;
    }

}
