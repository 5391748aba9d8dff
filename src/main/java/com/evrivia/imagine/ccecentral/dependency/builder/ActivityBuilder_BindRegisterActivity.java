/*
 * Registers RegisterActivity with Dagger's Android injection by declaring a subcomponent for it
 * and binding that subcomponent's builder into a map multibinding of injector factories. The
 * subcomponent lists no module of the activity's own, only the providers for the two step
 * fragments and the OTP dialog fragment, so their bindings resolve as children of this activity's
 * graph.
 */
package com.evrivia.imagine.ccecentral.dependency.builder;

import android.app.Activity;

import com.evrivia.imagine.ccecentral.userInterface.base.OTPDialogFragmentProvider;
import com.evrivia.imagine.ccecentral.userInterface.register.RegisterActivity;
import com.evrivia.imagine.ccecentral.userInterface.register.step1.Step1FragmentProvider;
import com.evrivia.imagine.ccecentral.userInterface.register.step2.Step2FragmentProvider;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Generated body of RegisterActivity.
 */

@Module(subcomponents = ActivityBuilder_BindRegisterActivity.RegisterActivitySubcomponent.class)
public abstract class ActivityBuilder_BindRegisterActivity {

    /**
     * Never instantiated; Dagger uses this abstract module only through its annotations.
     */
    private ActivityBuilder_BindRegisterActivity() {
    }

    /**
     * Binds the injector factory to this RegisterActivity class.
     *
     * @param builder used to generate factory
     * @return factory
     */
    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(RegisterActivitySubcomponent.Builder builder);

    /**
     * Subcomponent to inject Dagger fields.
     */
    @Subcomponent(modules = {
            Step1FragmentProvider.class,
            Step2FragmentProvider.class,
            OTPDialogFragmentProvider.class})
    public interface RegisterActivitySubcomponent extends AndroidInjector<RegisterActivity> {

        // Seeded with the RegisterActivity instance before build() creates the subcomponent.
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<RegisterActivity> {
        }
    }
}
