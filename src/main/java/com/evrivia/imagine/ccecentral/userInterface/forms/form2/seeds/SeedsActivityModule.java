/*
 * Supplies the seeds presenter to Dagger by binding SeedsMvpPresenter<SeedsMvpView> to the
 * injected SeedsPresenter instance.
 */
package com.evrivia.imagine.ccecentral.userInterface.forms.form2.seeds;

import dagger.Module;
import dagger.Provides;

@Module
public class SeedsActivityModule {

    @Provides
    SeedsMvpPresenter<SeedsMvpView> provideSeedsMvpPresenter(SeedsPresenter<SeedsMvpView> presenter) {
        return presenter;
    }
}
