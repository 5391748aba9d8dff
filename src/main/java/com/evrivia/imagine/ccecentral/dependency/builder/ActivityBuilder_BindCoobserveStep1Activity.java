/*
 * Declares how CoobserveStep1Activity is injected: a child subcomponent with CoobserveStep1Module,
 * whose builder goes into the activity injector map under that class.
 */
package com.evrivia.imagine.ccecentral.dependency.builder;

import android.app.Activity;

import com.evrivia.imagine.ccecentral.userInterface.coobserve.newcoobserve.step1.CoobserveStep1Activity;
import com.evrivia.imagine.ccecentral.userInterface.coobserve.newcoobserve.step1.CoobserveStep1Module;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilder_BindCoobserveStep1Activity.CoobserveStep1ActivitySubcomponent.class)
public abstract class ActivityBuilder_BindCoobserveStep1Activity {
    private ActivityBuilder_BindCoobserveStep1Activity() {}

    /**
     * Keyed on the class rather than an instance, so every CoobserveStep1Activity shares this
     * factory while each gets its own subcomponent.
     */
    @Binds
    @IntoMap
    @ActivityKey(CoobserveStep1Activity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
            CoobserveStep1ActivitySubcomponent.Builder builder);

    /**
     * Only CoobserveStep1Module is added here; everything else the activity injects must come from
     * the parent.
     */
    @Subcomponent(modules = CoobserveStep1Module.class)
    public interface CoobserveStep1ActivitySubcomponent
            extends AndroidInjector<CoobserveStep1Activity> {
        @Subcomponent.Builder
      abstract class Builder extends AndroidInjector.Builder<CoobserveStep1Activity> {}
    }
}
