package com.evrivia.imagine.ccecentral.dependency.builder;

import android.app.Activity;

import com.evrivia.imagine.ccecentral.userInterface.loginregister.LoginRegisterActivity;
import com.evrivia.imagine.ccecentral.userInterface.loginregister.LoginRegisterActivityModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Generated body of this LoginRegisterActivity.
 */
@Module(subcomponents = ActivityBuilder_BindLoginRegisterActivity.LoginRegisterActivitySubcomponent.class)
public abstract class ActivityBuilder_BindLoginRegisterActivity {

    /**
     * The constructor is private so this module is never instantiated. Dagger reads only its
     * abstract binding and the declared subcomponent.
     */
    private ActivityBuilder_BindLoginRegisterActivity() {
    }

    /**
     * Binds the injector factory to this LoginRegisterActivity class.
     *
     * @param builder used to generate factory
     * @return factory
     */
    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(LoginRegisterActivitySubcomponent.Builder builder);

    /**
     * Subcomponent to inject Dagger fields.
     */
    @Subcomponent(modules = LoginRegisterActivityModule.class)
    public interface LoginRegisterActivitySubcomponent extends AndroidInjector<LoginRegisterActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<LoginRegisterActivity> {
        }
    }
}
