package com.evrivia.imagine.ccecentral.dependency.builder;

import android.app.Activity;

import com.evrivia.imagine.ccecentral.userInterface.personalstats.PersonalStatsActivity;
import com.evrivia.imagine.ccecentral.userInterface.personalstats.PersonalStatsModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Generated body of this PersonalStatsActivity.
 */
@Module(subcomponents = ActivityBuilder_BindPersonalStatsActivity.PersonalStatsActivitySubcomponent.class)
public abstract class ActivityBuilder_BindPersonalStatsActivity {

    /**
     * The constructor is private so this module is never instantiated. Dagger uses only its
     * annotations and the abstract binding.
     */
    private ActivityBuilder_BindPersonalStatsActivity() {
    }

    /**
     * Binds the injector factory to this PersonalStatsActivity class.
     *
     * @param builder used to generate factory
     * @return factory
     */
    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(PersonalStatsActivitySubcomponent.Builder builder);

    /**
     * Subcomponent to inject Dagger fields.
     */
    @Subcomponent(modules = PersonalStatsModule.class)
    public interface PersonalStatsActivitySubcomponent extends AndroidInjector<PersonalStatsActivity> {

        /**
         * Dagger implements this builder for PersonalStatsActivity, seeding it with the activity
         * instance. PersonalStatsModule is installed in each subcomponent it creates. It must stay
         * an AndroidInjector.Factory subtype.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<PersonalStatsActivity> {
        }
    }
}
