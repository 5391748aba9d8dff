/*
 * Supplies the injector for FieldActivity: a child subcomponent of FieldActivityModule whose
 * builder enters the activity injector map under FieldActivity's class.
 */
package com.evrivia.imagine.ccecentral.dependency.builder;

import android.app.Activity;

import com.evrivia.imagine.ccecentral.userInterface.forms.form2.field.FieldActivity;
import com.evrivia.imagine.ccecentral.userInterface.forms.form2.field.FieldActivityModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilder_BindFieldActivity.FieldActivitySubcomponent.class)
public abstract class ActivityBuilder_BindFieldActivity {
    private ActivityBuilder_BindFieldActivity() {}

    /**
     * Binds the builder type to the factory type the map stores, which works since
     * AndroidInjector.Builder is an AndroidInjector.Factory.
     */
    @Binds
    @IntoMap
    @ActivityKey(FieldActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
            FieldActivitySubcomponent.Builder builder);

    @Subcomponent(modules = FieldActivityModule.class)
    public interface FieldActivitySubcomponent extends AndroidInjector<FieldActivity> {
        /**
         * Dagger writes the implementation of this abstract builder.
         */
        @Subcomponent.Builder
      abstract class Builder extends AndroidInjector.Builder<FieldActivity> {}
    }
}
