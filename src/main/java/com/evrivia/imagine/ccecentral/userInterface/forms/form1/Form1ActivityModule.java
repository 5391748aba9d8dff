/*
 * Binds Form1MvpPresenter requests to the injected Form1Presenter, returning that same object
 * unchanged.
 */
package com.evrivia.imagine.ccecentral.userInterface.forms.form1;

import dagger.Provides;

@dagger.Module
public class Form1ActivityModule {
    @Provides
    Form1MvpPresenter<Form1MvpView> providePresenter(Form1Presenter<Form1MvpView> presenter){
        return presenter;
    }
}
