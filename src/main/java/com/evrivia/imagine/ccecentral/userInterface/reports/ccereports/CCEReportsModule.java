/*
 * Dagger module that exposes the report presenter interface by returning the injected concrete
 * CCEReportsPresenter.
 */
package com.evrivia.imagine.ccecentral.userInterface.reports.ccereports;

import dagger.Module;
import dagger.Provides;

@Module
public class CCEReportsModule {

    @Provides
    CCEReportsMvpPresenter<CCEReportsMvpView> providePresenter(
            CCEReportsPresenter<CCEReportsMvpView> presenter) {
        return presenter;
    }

}
