package com.evrivia.imagine.ccecentral.dependency.builder;

import android.app.Activity;

import com.evrivia.imagine.ccecentral.userInterface.forms.form2.harvest.HarvestActivity;
import com.evrivia.imagine.ccecentral.userInterface.forms.form2.harvest.HarvestModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Generated body of this HarvestActivity.
 */
@Module(subcomponents = ActivityBuilder_BindHarvestActivity.HarvestActivitySubcomponent.class)
public abstract class ActivityBuilder_BindHarvestActivity {

    /**
     * The constructor is private so this module is never instantiated. Dagger reads only its
     * abstract binding and the subcomponent it declares.
     */
    private ActivityBuilder_BindHarvestActivity() {
    }

    /**
     * Binds the injector factory to this HarvestActivity class.
     *
     * @param builder used to generate factory
     * @return factory
     */
    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(HarvestActivitySubcomponent.Builder builder);

    /**
     * Subcomponent to inject Dagger fields.
     */
    @Subcomponent(modules = HarvestModule.class)
    public interface HarvestActivitySubcomponent extends AndroidInjector<HarvestActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<HarvestActivity> {
        }
    }
}
