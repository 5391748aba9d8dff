/*
 * Binds the field form's presenter interface to FieldPresenter, so Dagger can inject it by
 * interface type.
 */
package com.evrivia.imagine.ccecentral.userInterface.forms.form2.field;

import dagger.Module;
import dagger.Provides;

@Module
public class FieldActivityModule {

    @Provides
    FieldMvpPresenter<FieldMvpView> provideFieldMvpPresenter(FieldPresenter<FieldMvpView> presenter) {
        return presenter;
    }

}
