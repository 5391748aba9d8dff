/*
 * Registers UserReportsActivity with Dagger's Android injection by declaring its subcomponent and
 * binding the subcomponent's builder into a map multibinding of injector factories. Its modules
 * are UserReportsModule and SssyIdPickerProvider, so the picker's bindings are available inside
 * this activity's scope.
 */
package com.evrivia.imagine.ccecentral.dependency.builder;

import android.app.Activity;

import com.evrivia.imagine.ccecentral.userInterface.reports.userreports.UserReportsActivity;
import com.evrivia.imagine.ccecentral.userInterface.reports.userreports.UserReportsModule;
import com.evrivia.imagine.ccecentral.userInterface.sssyidpicker.SssyIdPickerProvider;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Generated body of this UserReportsActivity.
 */
@Module(subcomponents = ActivityBuilder_BindUserReportsActivity.UserReportsActivitySubcomponent.class)
public abstract class ActivityBuilder_BindUserReportsActivity {

    /**
     * Private so the abstract module is never instantiated; Dagger reads only its annotations.
     */
    private ActivityBuilder_BindUserReportsActivity() {
    }

    /**
     * Binds the injector factory to this UserReportsActivity class.
     *
     * @param builder used to generate factory
     * @return factory
     */
    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(UserReportsActivitySubcomponent.Builder builder);

    /**
     * Subcomponent to inject Dagger fields.
     */
    @Subcomponent(modules = {
            UserReportsModule.class,
            SssyIdPickerProvider.class})
    public interface UserReportsActivitySubcomponent extends AndroidInjector<UserReportsActivity> {

        // Dagger supplies the implementation; AndroidInjector.Builder.create seeds it with the
        // activity and then calls build().
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<UserReportsActivity> {
        }
    }
}
