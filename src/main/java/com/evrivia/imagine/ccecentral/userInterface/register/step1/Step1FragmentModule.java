/*
 * Binds the Step1MvpPresenter interface to the injected Step1Presenter, so any request for the
 * interface receives that implementation.
 */
package com.evrivia.imagine.ccecentral.userInterface.register.step1;

import dagger.Module;
import dagger.Provides;

@Module
public class Step1FragmentModule {

    @Provides
    Step1MvpPresenter<Step1MvpView> provideRegisterStep1Presenter(
            Step1Presenter<Step1MvpView> presenter) {
        return presenter;
    }
}
