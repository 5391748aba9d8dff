package com.evrivia.imagine.ccecentral.dependency.builder;

import android.app.Activity;

import com.evrivia.imagine.ccecentral.userInterface.resetpassword.ResetPasswordActivity;
import com.evrivia.imagine.ccecentral.userInterface.resetpassword.ResetPasswordModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Generated body of this ResetPasswordActivity.
 */
@Module(subcomponents = ActivityBuilder_BindResetPasswordActivity.ResetPasswordActivitySubcomponent.class)
public abstract class ActivityBuilder_BindResetPasswordActivity {

    /**
     * The constructor is private so this module is never instantiated. Dagger reads only its
     * annotations and abstract binding.
     */
    private ActivityBuilder_BindResetPasswordActivity() {
    }

    /**
     * Binds the injector factory to this ResetPasswordActivity class.
     *
     * @param builder used to generate factory
     * @return factory
     */
    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(ResetPasswordActivitySubcomponent.Builder builder);

    /**
     * Subcomponent to inject Dagger fields.
     */
    @Subcomponent(modules = ResetPasswordModule.class)
    public interface ResetPasswordActivitySubcomponent extends AndroidInjector<ResetPasswordActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ResetPasswordActivity> {
        }
    }
}
