/*
 * Declares a Dagger module that gives ReportsFragment its own Android injector.
 */
package com.evrivia.imagine.ccecentral.userInterface.main.reports;

import dagger.android.ContributesAndroidInjector;

@dagger.Module
public abstract class ReportsProvider {

    @ContributesAndroidInjector
    abstract ReportsFragment bindReportsFragment();

}
