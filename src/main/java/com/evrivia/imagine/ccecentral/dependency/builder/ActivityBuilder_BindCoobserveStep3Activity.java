/*
 * Sets up injection for CoobserveStep3Activity via a child subcomponent of CoobserveStep3Module,
 * its builder registered in the activity injector map under that class.
 */
package com.evrivia.imagine.ccecentral.dependency.builder;

import android.app.Activity;

import com.evrivia.imagine.ccecentral.userInterface.coobserve.newcoobserve.step3.CoobserveStep3Activity;
import com.evrivia.imagine.ccecentral.userInterface.coobserve.newcoobserve.step3.CoobserveStep3Module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilder_BindCoobserveStep3Activity.CoobserveStep3ActivitySubcomponent.class)
public abstract class ActivityBuilder_BindCoobserveStep3Activity {
    /**
     * Blocks instantiation; Dagger reads this abstract module's declarations and never needs an
     * object of it.
     */
    private ActivityBuilder_BindCoobserveStep3Activity() {}

    @Binds
    @IntoMap
    @ActivityKey(CoobserveStep3Activity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
            CoobserveStep3ActivitySubcomponent.Builder builder);

    @Subcomponent(modules = CoobserveStep3Module.class)
    public interface CoobserveStep3ActivitySubcomponent
            extends AndroidInjector<CoobserveStep3Activity> {
        /**
         * AndroidInjector.Builder.create binds the step-three activity through seedInstance and
         * then calls build, so modules may take the activity as a parameter.
         */
        @Subcomponent.Builder
      abstract class Builder extends AndroidInjector.Builder<CoobserveStep3Activity> {}
    }
}
