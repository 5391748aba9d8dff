/*
 * Dagger module that supplies the presenter interface by returning the injected
 * PersonalStatsPresenter unchanged.
 */
package com.evrivia.imagine.ccecentral.userInterface.personalstats;

import dagger.Module;
import dagger.Provides;

@Module
public class PersonalStatsModule {

    @Provides
    PersonalStatsMvpPresenter<PersonalStatsMvpView> providePresenter(
            PersonalStatsPresenter<PersonalStatsMvpView> presenter) {
        return presenter;
    }
}
