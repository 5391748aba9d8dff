/*
 * Registers MainActivity with Dagger's Android injection: the module declares a per-activity
 * subcomponent and binds its builder into a map multibinding of injector factories. That
 * subcomponent merges MainActivityModule with the reports, manage-user and SssyId picker
 * providers, so everything they supply is resolved within the activity's own scope.
 */
package com.evrivia.imagine.ccecentral.dependency.builder;

import android.app.Activity;

import com.evrivia.imagine.ccecentral.userInterface.main.MainActivity;
import com.evrivia.imagine.ccecentral.userInterface.main.MainActivityModule;
import com.evrivia.imagine.ccecentral.userInterface.main.manageuser.ManageUserProvider;
import com.evrivia.imagine.ccecentral.userInterface.main.reports.ReportsProvider;
import com.evrivia.imagine.ccecentral.userInterface.sssyidpicker.SssyIdPickerProvider;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Generated body of this MainActivity.
 */
@Module(subcomponents = ActivityBuilder_BindMainActivity.MainActivitySubcomponent.class)
public abstract class ActivityBuilder_BindMainActivity {

    /**
     * Never instantiated; Dagger only reads the annotations of this abstract module.
     */
    private ActivityBuilder_BindMainActivity() {
    }

    /**
     * Binds the injector factory to this MainActivity class.
     *
     * @param builder used to generate factory
     * @return factory
     */
    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(MainActivitySubcomponent.Builder builder);

    /**
     * Subcomponent to inject Dagger fields.
     */
    @Subcomponent(modules = {
            MainActivityModule.class,
            ReportsProvider.class,
            ManageUserProvider.class,
            SssyIdPickerProvider.class})
    public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {

        // Dagger implements this builder: it is seeded with the MainActivity being injected, then
        // build() creates the subcomponent.
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<MainActivity> {
        }
    }
}
