/*
 * Fills the presenter field of an existing Form1Activity. injectMembers takes one presenter from
 * the provider on each call and assigns it through the static injectPresenter.
 */
package com.evrivia.imagine.ccecentral.userInterface.forms.form1;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Form1Activity_MembersInjector implements MembersInjector<Form1Activity> {
    private final Provider<Form1MvpPresenter<Form1MvpView>> presenterProvider;

    public Form1Activity_MembersInjector(Provider<Form1MvpPresenter<Form1MvpView>> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<Form1Activity> create(Provider<Form1MvpPresenter<Form1MvpView>> presenterProvider){
        return new Form1Activity_MembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(Form1Activity instance){
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(Form1Activity instance,
                                       Form1MvpPresenter<Form1MvpView> presenter){
        // Because the field is assigned directly, presenter must be non-private and reachable from
        // this package, and any value it already holds is replaced.
        instance.presenter = presenter;
    }
}
