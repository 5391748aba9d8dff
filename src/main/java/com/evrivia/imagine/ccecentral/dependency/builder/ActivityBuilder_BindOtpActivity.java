package com.evrivia.imagine.ccecentral.dependency.builder;

import android.app.Activity;

import com.evrivia.imagine.ccecentral.userInterface.otp.OTPActivity;
import com.evrivia.imagine.ccecentral.userInterface.otp.OTPActivityModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Generated body of this OTPActivity.
 */
@Module(subcomponents = ActivityBuilder_BindOtpActivity.OTPActivitySubcomponent.class)
public abstract class ActivityBuilder_BindOtpActivity {

    /**
     * The constructor is private so this module is never instantiated. Dagger reads only its
     * abstract binding and subcomponent.
     */
    private ActivityBuilder_BindOtpActivity() {
    }

    /**
     * Binds the injector factory to this OTPActivity class.
     *
     * @param builder used to generate factory
     * @return factory
     */
    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(OTPActivitySubcomponent.Builder builder);

    /**
     * Subcomponent to inject Dagger fields.
     */
    @Subcomponent(modules = OTPActivityModule.class)
    public interface OTPActivitySubcomponent extends AndroidInjector<OTPActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<OTPActivity> {
        }
    }
}
