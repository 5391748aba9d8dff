package com.evrivia.imagine.ccecentral.userInterface.forms;

import dagger.Module;
import dagger.Provides;

@Module
public class NewFormPartsModule {

    @Provides
    NewFormPartsMvpPresenter<NewFormPartsMvpView> provideNewFormPartsMvpPresenter(
            NewFormPartsPresenter<NewFormPartsMvpView> presenter) {
        return presenter;
    }

}
