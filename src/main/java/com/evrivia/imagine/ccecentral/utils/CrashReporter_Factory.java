/*
 * Dagger factory that builds CrashReporter. Each get() call asks the provider for the Application
 * and constructs a new instance; any single-instance scoping comes from the component that wraps
 * this factory.
 */
package com.evrivia.imagine.ccecentral.utils;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CrashReporter_Factory implements Factory<CrashReporter> {
    private final Provider<Application> applicationProvider;

    public CrashReporter_Factory(Provider<Application> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    @Override
    public CrashReporter get() {
        return provideInstance(applicationProvider);
    }

    public static CrashReporter provideInstance(
            Provider<Application> applicationProvider) {
        return new CrashReporter(applicationProvider.get());
    }

    public static CrashReporter_Factory create(
            Provider<Application> applicationProvider) {
        return new CrashReporter_Factory(applicationProvider);
    }

    /**
     * Builds directly from a supplied Application, with no provider involved.
     */
    public static CrashReporter newCrashReporter(Application application) {
        return new CrashReporter(application);
    }
}
