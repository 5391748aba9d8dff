/*
 * Registers EditUserActivity for injection through a child subcomponent of EditUserModule, keyed
 * by that class in the activity injector map.
 */
package com.evrivia.imagine.ccecentral.dependency.builder;

import android.app.Activity;

import com.evrivia.imagine.ccecentral.userInterface.edituser.EditUserActivity;
import com.evrivia.imagine.ccecentral.userInterface.edituser.EditUserModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilder_BindEditUserActivity.EditUserActivitySubcomponent.class)
public abstract class ActivityBuilder_BindEditUserActivity {
    /**
     * Private so no instance is made; Dagger needs none for an abstract module.
     */
    private ActivityBuilder_BindEditUserActivity() {}

    @Binds
    @IntoMap
    @ActivityKey(EditUserActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
            EditUserActivitySubcomponent.Builder builder);

    @Subcomponent(modules = EditUserModule.class)
    public interface EditUserActivitySubcomponent extends AndroidInjector<EditUserActivity> {
        @Subcomponent.Builder
      abstract class Builder extends AndroidInjector.Builder<EditUserActivity> {}
    }
}
