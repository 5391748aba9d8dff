/*
 * Declares the injector for Form1Activity: a child subcomponent of Form1ActivityModule, found
 * through the activity injector map by Form1Activity's class.
 */
package com.evrivia.imagine.ccecentral.dependency.builder;

import android.app.Activity;

import com.evrivia.imagine.ccecentral.userInterface.forms.form1.Form1Activity;
import com.evrivia.imagine.ccecentral.userInterface.forms.form1.Form1ActivityModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilder_BindForm1Activity.Form1ActivitySubcomponent.class)
public abstract class ActivityBuilder_BindForm1Activity {
    private ActivityBuilder_BindForm1Activity() {}

    /**
     * Lookup uses the exact runtime class, so only Form1Activity itself, not a subclass, resolves
     * to this factory.
     */
    @Binds
    @IntoMap
    @ActivityKey(Form1Activity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
            Form1ActivitySubcomponent.Builder builder);

    @Subcomponent(modules = Form1ActivityModule.class)
    public interface Form1ActivitySubcomponent extends AndroidInjector<Form1Activity> {
        /**
         * Builds one subcomponent per injected Form1Activity, seeding that instance first.
         */
        @Subcomponent.Builder
      abstract class Builder extends AndroidInjector.Builder<Form1Activity> {}
    }
}
