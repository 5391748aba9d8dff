/*
 * Binds the presenter interface to the injected SssyIdPresenter, so the dialog depends only on the
 * interface.
 */
package com.evrivia.imagine.ccecentral.userInterface.sssyidpicker;

import dagger.Module;
import dagger.Provides;

@Module
public class SssyIdPickerModule {

    @Provides
    SssyIdMvpPresenter<SssyIdMvpView> providePresenter(
            SssyIdPresenter<SssyIdMvpView> presenter) {
        return presenter;
    }
}
