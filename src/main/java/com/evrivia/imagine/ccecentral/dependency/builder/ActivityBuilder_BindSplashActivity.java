/*
 * Registers SplashActivity with dagger.android. A subcomponent using SplashActivityModule is
 * declared, and its builder is put into the activity-injector map keyed by SplashActivity.class.
 * Injecting a SplashActivity looks up that key, seeds the builder with the activity, builds the
 * subcomponent and lets it inject the activity.
 */
package com.evrivia.imagine.ccecentral.dependency.builder;

import android.app.Activity;

import com.evrivia.imagine.ccecentral.userInterface.splash.SplashActivity;
import com.evrivia.imagine.ccecentral.userInterface.splash.SplashActivityModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilder_BindSplashActivity.SplashActivitySubcomponent.class)
public abstract class ActivityBuilder_BindSplashActivity {
    /**
     * No instance is ever needed because the single member is abstract, so construction is closed
     * off.
     */
    private ActivityBuilder_BindSplashActivity() {}

    /**
     * Multibinds the subcomponent builder as the AndroidInjector.Factory for SplashActivity.class;
     * a second entry with the same key would be a duplicate map key error in Dagger.
     */
    @Binds
    @IntoMap
    @ActivityKey(SplashActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
            SplashActivitySubcomponent.Builder builder);

    /**
     * SplashActivityModule's bindings are visible only inside this subcomponent, on top of the
     * parent component's.
     */
    @Subcomponent(modules = SplashActivityModule.class)
    public interface SplashActivitySubcomponent extends AndroidInjector<SplashActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SplashActivity> {}
    }
}
