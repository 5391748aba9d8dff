/*
 * Supplies Form1MvpPresenter instances to Dagger by taking a Form1Presenter from presenterProvider
 * and passing it through the module's providePresenter method. The instance method get only
 * delegates to the static provideInstance, which calls proxyProvidePresenter, so every path runs
 * the same null check. Each get call asks presenterProvider again, and that provider's scope
 * decides whether the presenter is a new object.
 */
package com.evrivia.imagine.ccecentral.userInterface.forms.form1;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class Form1ActivityModule_ProvidePresenterFactory implements Factory<Form1MvpPresenter<Form1MvpView>> {

    private final Form1ActivityModule module;
    private final Provider<Form1Presenter<Form1MvpView>> presenterProvider;

    public Form1ActivityModule_ProvidePresenterFactory(Form1ActivityModule module,
                                                      Provider<Form1Presenter<Form1MvpView>> presenterProvider){
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public Form1MvpPresenter<Form1MvpView> get(){
        return provideInstance(module, presenterProvider);
    }

    public static Form1MvpPresenter<Form1MvpView> provideInstance(Form1ActivityModule module,
                                                                 Provider<Form1Presenter<Form1MvpView>> presenterProvider){
        return proxyProvidePresenter(module, presenterProvider.get());
    }

    public static Form1ActivityModule_ProvidePresenterFactory create (Form1ActivityModule module,
                                                                     Provider<Form1Presenter<Form1MvpView>> presenterProvider){
        return new Form1ActivityModule_ProvidePresenterFactory(module, presenterProvider);
    }

    public static Form1MvpPresenter<Form1MvpView> proxyProvidePresenter(Form1ActivityModule module,
                                                                       Form1Presenter<Form1MvpView> presenter){
        // A null result from providePresenter throws NullPointerException with this message rather
        // than reaching the activity.
        return Preconditions.checkNotNull(module.providePresenter(presenter),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
