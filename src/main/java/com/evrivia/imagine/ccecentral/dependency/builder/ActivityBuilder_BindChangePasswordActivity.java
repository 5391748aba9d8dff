/*
 * Declares the injector for ChangePasswordActivity, a child subcomponent built from
 * ChangePasswordActivityModule, and files its builder in the activity injector map keyed by that
 * class.
 */
package com.evrivia.imagine.ccecentral.dependency.builder;

import android.app.Activity;

import com.evrivia.imagine.ccecentral.userInterface.changepassword.ChangePasswordActivity;
import com.evrivia.imagine.ccecentral.userInterface.changepassword.ChangePasswordActivityModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Naming the subcomponent here makes it a child of any component that includes this module, so it
 * sees that component's bindings.
 */
@Module(subcomponents = ActivityBuilder_BindChangePasswordActivity.ChangePasswordActivitySubcomponent.class)
public abstract class ActivityBuilder_BindChangePasswordActivity {
    private ActivityBuilder_BindChangePasswordActivity() {}

    /**
     * The wildcard value type matches the Activity-keyed factory map shared by all activity
     * entries.
     */
    @Binds
    @IntoMap
    @ActivityKey(ChangePasswordActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
            ChangePasswordActivitySubcomponent.Builder builder);

    @Subcomponent(modules = ChangePasswordActivityModule.class)
    public interface ChangePasswordActivitySubcomponent extends AndroidInjector<ChangePasswordActivity> {
        @Subcomponent.Builder
      abstract class Builder extends AndroidInjector.Builder<ChangePasswordActivity> {}
    }
}
