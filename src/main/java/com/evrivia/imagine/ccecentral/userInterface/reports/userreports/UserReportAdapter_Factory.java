/*
 * Supplies UserReportAdapter instances to Dagger. get asks the inflater provider for a
 * LayoutInflater and builds a new adapter on every call. create wraps a provider in a factory.
 * newUserReportAdapter builds an adapter from an inflater the caller already holds.
 */
package com.evrivia.imagine.ccecentral.userInterface.reports.userreports;

import android.view.LayoutInflater;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserReportAdapter_Factory implements Factory<UserReportAdapter> {
    private final Provider<LayoutInflater> inflaterProvider;

    public UserReportAdapter_Factory(Provider<LayoutInflater> inflaterProvider) {
        this.inflaterProvider = inflaterProvider;
    }

    @Override
    public UserReportAdapter get() {
        return provideInstance(this.inflaterProvider);
    }

    public static UserReportAdapter provideInstance(Provider<LayoutInflater> inflaterProvider) {
        return new UserReportAdapter(inflaterProvider.get());
    }

    public static UserReportAdapter_Factory create(Provider<LayoutInflater> inflaterProvider) {
        return new UserReportAdapter_Factory(inflaterProvider);
    }

    public static UserReportAdapter newUserReportAdapter(LayoutInflater inflater) {
        return new UserReportAdapter(inflater);
    }
}
