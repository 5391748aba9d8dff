/*
 * Registers SavedFormsActivity with Dagger's Android injection: a subcomponent is declared for the
 * activity and its builder is bound into a map multibinding of injector factories. The
 * subcomponent installs SavedFormsActivityModule together with the form-list and SssyId picker
 * providers, so their bindings are resolved within this activity's scope.
 */
package com.evrivia.imagine.ccecentral.dependency.builder;

import android.app.Activity;

import com.evrivia.imagine.ccecentral.userInterface.savedforms.SavedFormsActivity;
import com.evrivia.imagine.ccecentral.userInterface.savedforms.SavedFormsActivityModule;
import com.evrivia.imagine.ccecentral.userInterface.savedforms.formlist.FormListProvider;
import com.evrivia.imagine.ccecentral.userInterface.sssyidpicker.SssyIdPickerProvider;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Generated body of this SavedFormsActivity.
 */
@Module(subcomponents = ActivityBuilder_BindSavedFormsActivity.SavedFormsActivitySubcomponent.class)
public abstract class ActivityBuilder_BindSavedFormsActivity {

    /**
     * Private so the abstract module is never instantiated; Dagger needs only its annotations.
     */
    private ActivityBuilder_BindSavedFormsActivity() {
    }

    /**
     * Binds the injector factory to this SavedFormsActivity class.
     *
     * @param builder used to generate factory
     * @return factory
     */
    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(SavedFormsActivitySubcomponent.Builder builder);

    /**
     * Subcomponent to inject Dagger fields.
     */
    @Subcomponent(modules = {
            SavedFormsActivityModule.class,
            FormListProvider.class,
            SssyIdPickerProvider.class})
    public interface SavedFormsActivitySubcomponent extends AndroidInjector<SavedFormsActivity> {

        // Dagger implements this builder; it takes the SavedFormsActivity as seed before build().
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SavedFormsActivity> {
        }
    }
}
