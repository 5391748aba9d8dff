/*
 * Wires ForgotPasswordActivity into activity injection with a child subcomponent of
 * ForgotPasswordActivityModule, entered in the injector map under that class.
 */
package com.evrivia.imagine.ccecentral.dependency.builder;

import android.app.Activity;

import com.evrivia.imagine.ccecentral.userInterface.forgotpassword.ForgotPasswordActivity;
import com.evrivia.imagine.ccecentral.userInterface.forgotpassword.ForgotPasswordActivityModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * The subcomponents attribute attaches this subcomponent to whichever component installs the
 * module; installing it nowhere leaves ForgotPasswordActivity without an injector.
 */
@Module(subcomponents = ActivityBuilder_BindForgotPasswordActivity.ForgotPasswordActivitySubcomponent.class)
public abstract class ActivityBuilder_BindForgotPasswordActivity {
    private ActivityBuilder_BindForgotPasswordActivity() {}

    @Binds
    @IntoMap
    @ActivityKey(ForgotPasswordActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
            ForgotPasswordActivitySubcomponent.Builder builder);

    @Subcomponent(modules = ForgotPasswordActivityModule.class)
    public interface ForgotPasswordActivitySubcomponent
            extends AndroidInjector<ForgotPasswordActivity> {
        /**
         * Each create call yields a new subcomponent bound to one ForgotPasswordActivity instance.
         */
        @Subcomponent.Builder
      abstract class Builder extends AndroidInjector.Builder<ForgotPasswordActivity> {}
    }
}
