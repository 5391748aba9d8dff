/*
 * Sets the gson field of an already constructed WeighingPresenter. It does this either from a
 * stored provider through injectMembers or directly through the static injectGson, which the
 * factory also calls.
 */
package com.evrivia.imagine.ccecentral.userInterface.forms.form2.weighing;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WeighingPresenter_MembersInjector <V extends WeighingMvpView> implements MembersInjector<WeighingPresenter<V>> {

    private final Provider<Gson> gsonProvider;

    public WeighingPresenter_MembersInjector(Provider<Gson> gsonProvider) {
        this.gsonProvider = gsonProvider;
    }

    public static <V extends WeighingMvpView> MembersInjector<WeighingPresenter<V>> create(
            Provider<Gson> gsonProvider) {
        return new WeighingPresenter_MembersInjector<V>(gsonProvider);
    }

    @Override
    public void injectMembers(WeighingPresenter<V> instance) {
        injectGson(instance, gsonProvider.get());
    }

    /**
     * Writes the field directly, so gson must be visible from this package. A null argument leaves
     * the field null.
     */
    public static <V extends WeighingMvpView> void injectGson(WeighingPresenter<V> instance, Gson gson) {
        instance.gson = gson;
    }
}
