package com.evrivia.imagine.ccecentral.dependency.builder;

import android.app.Activity;

import com.evrivia.imagine.ccecentral.userInterface.forms.form2.seeds.SeedsActivity;
import com.evrivia.imagine.ccecentral.userInterface.forms.form2.seeds.SeedsActivityModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Generated body of this SeedsActivity.
 */
@Module(subcomponents = ActivityBuilder_BindSeedsActivity.SeedsActivitySubcomponent.class)
public abstract class ActivityBuilder_BindSeedsActivity {

    /**
     * The constructor is private so this module is never instantiated. Dagger reads only its
     * abstract binding and subcomponent.
     */
    private ActivityBuilder_BindSeedsActivity() {
    }

    /**
     * Binds the injector factory to this SeedsActivity class.
     *
     * @param builder used to generate factory
     * @return factory
     */
    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(SeedsActivitySubcomponent.Builder builder);

    /**
     * Subcomponent to inject Dagger fields.
     */
    @Subcomponent(modules = SeedsActivityModule.class)
    public interface SeedsActivitySubcomponent extends AndroidInjector<SeedsActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SeedsActivity> {
        }
    }
}
