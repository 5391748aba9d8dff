/*
 * Tells dagger.android how to inject a ProfileActivity. The subcomponent builder is bound into the
 * activity-injector map under ProfileActivity.class. When an injector receives that activity, it
 * seeds this builder with it and builds a subcomponent carrying ProfileActivityModule to fill its
 * fields.
 */
package com.evrivia.imagine.ccecentral.dependency.builder;

import android.app.Activity;

import com.evrivia.imagine.ccecentral.userInterface.profile.ProfileActivity;
import com.evrivia.imagine.ccecentral.userInterface.profile.ProfileActivityModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilder_BindProfileActivity.ProfileActivitySubcomponent.class)
public abstract class ActivityBuilder_BindProfileActivity {
    private ActivityBuilder_BindProfileActivity() {}

    @Binds
    @IntoMap
    @ActivityKey(ProfileActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
            ProfileActivitySubcomponent.Builder builder);

    @Subcomponent(modules = ProfileActivityModule.class)
    public interface ProfileActivitySubcomponent extends AndroidInjector<ProfileActivity> {
        /**
         * AndroidInjector.Builder supplies seedInstance, which binds the activity inside the
         * subcomponent, and build.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ProfileActivity> {}
    }
}
