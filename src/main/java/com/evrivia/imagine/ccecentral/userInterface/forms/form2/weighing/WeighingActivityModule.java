/*
 * Binds the presenter interface for WeighingMvpView to the injected WeighingPresenter, returning
 * that object unchanged.
 */
package com.evrivia.imagine.ccecentral.userInterface.forms.form2.weighing;

import dagger.Module;
import dagger.Provides;

@Module
public class WeighingActivityModule {

    @Provides
    WeighingMvpPresenter<WeighingMvpView> provideWeighingPresenter(
            WeighingPresenter<WeighingMvpView> presenter) {
        return presenter;
    }

}
