/*
 * Provides the injector for CoobserveListActivity: a child subcomponent over CoobserveListModule,
 * reached through the activity injector map by that activity's class.
 */
package com.evrivia.imagine.ccecentral.dependency.builder;

import android.app.Activity;

import com.evrivia.imagine.ccecentral.userInterface.coobserve.list.CoobserveListActivity;
import com.evrivia.imagine.ccecentral.userInterface.coobserve.list.CoobserveListModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilder_BindCoobserveListActivity.CoobserveListActivitySubcomponent.class)
public abstract class ActivityBuilder_BindCoobserveListActivity {
    private ActivityBuilder_BindCoobserveListActivity() {}

    @Binds
    @IntoMap
    @ActivityKey(CoobserveListActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
            CoobserveListActivitySubcomponent.Builder builder);

    @Subcomponent(modules = CoobserveListModule.class)
    public interface CoobserveListActivitySubcomponent
            extends AndroidInjector<CoobserveListActivity> {
        /**
         * Abstract so Dagger can implement it; its create method builds one subcomponent per
         * injected activity.
         */
        @Subcomponent.Builder
      abstract class Builder extends AndroidInjector.Builder<CoobserveListActivity> {}
    }
}
