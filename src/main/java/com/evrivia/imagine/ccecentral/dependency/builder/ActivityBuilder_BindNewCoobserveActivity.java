package com.evrivia.imagine.ccecentral.dependency.builder;

import android.app.Activity;

import com.evrivia.imagine.ccecentral.userInterface.coobserve.newcoobserve.step2.CoobserveStep2Activity;
import com.evrivia.imagine.ccecentral.userInterface.coobserve.newcoobserve.step2.CoobserveStep2Module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Generated body of this CoobserveStep2Activity.
 */
@Module(subcomponents = ActivityBuilder_BindNewCoobserveActivity.CoobserveStep2ActivitySubcomponent.class)
public abstract class ActivityBuilder_BindNewCoobserveActivity {

    /**
     * The constructor is private so this module is never instantiated. Dagger reads only its
     * abstract binding and subcomponent declaration.
     */
    private ActivityBuilder_BindNewCoobserveActivity() {
    }

    /**
     * Binds the injector factory to this CoobserveStep2Activity class.
     *
     * @param builder used to generate factory
     * @return factory
     */
    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(CoobserveStep2ActivitySubcomponent.Builder builder);

    /**
     * Subcomponent to inject Dagger fields.
     */
    @Subcomponent(modules = CoobserveStep2Module.class)
    public interface CoobserveStep2ActivitySubcomponent extends AndroidInjector<CoobserveStep2Activity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<CoobserveStep2Activity> {
        }
    }
}
