/*
 * Registers SubmittedFormsActivity with Dagger's Android injection: the module declares the
 * activity's subcomponent and binds its builder into a map multibinding of injector factories. The
 * subcomponent combines SubmittedFormsActivityModule with SssyIdPickerProvider, the same picker
 * provider the main, saved-forms and user-reports subcomponents install, so each of those
 * activities gets its own copy of the picker's bindings.
 */
package com.evrivia.imagine.ccecentral.dependency.builder;

import android.app.Activity;

import com.evrivia.imagine.ccecentral.userInterface.sssyidpicker.SssyIdPickerProvider;
import com.evrivia.imagine.ccecentral.userInterface.submittedforms.SubmittedFormsActivity;
import com.evrivia.imagine.ccecentral.userInterface.submittedforms.SubmittedFormsActivityModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Generated body of this SubmittedFormsActivity.
 */
@Module(subcomponents = ActivityBuilder_BindSubmittedFormsActivity.SubmittedFormsActivitySubcomponent.class)
public abstract class ActivityBuilder_BindSubmittedFormsActivity {

    /**
     * Private constructor; the abstract module exists only for Dagger to read.
     */
    private ActivityBuilder_BindSubmittedFormsActivity() {
    }

    /**
     * Binds the injector factory to this SubmittedFormsActivity class.
     *
     * @param builder used to generate factory
     * @return factory
     */
    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(SubmittedFormsActivitySubcomponent.Builder builder);

    /**
     * Subcomponent to inject Dagger fields.
     */
    @Subcomponent(modules = {
            SubmittedFormsActivityModule.class,
            SssyIdPickerProvider.class})
    public interface SubmittedFormsActivitySubcomponent extends AndroidInjector<SubmittedFormsActivity> {

        // Seeded with the SubmittedFormsActivity to inject; build() then yields the subcomponent.
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SubmittedFormsActivity> {
        }
    }
}
