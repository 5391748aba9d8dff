package com.evrivia.imagine.ccecentral.dependency.builder;

import android.app.Activity;

import com.evrivia.imagine.ccecentral.userInterface.forms.form2.weighing.WeighingActivity;
import com.evrivia.imagine.ccecentral.userInterface.forms.form2.weighing.WeighingActivityModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Generated body of this WeighingActivity.
 */
@Module(subcomponents = ActivityBuilder_BindWeighingActivity.WeighingActivitySubcomponent.class)
public abstract class ActivityBuilder_BindWeighingActivity {

    /**
     * The constructor is private so this module is never instantiated. Dagger reads only its
     * abstract binding and subcomponent.
     */
    private ActivityBuilder_BindWeighingActivity() {
    }

    /**
     * Binds the injector factory to this WeighingActivity class.
     *
     * @param builder used to generate factory
     * @return factory
     */
    @Binds
    @IntoMap
    @ActivityKey(WeighingActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(WeighingActivitySubcomponent.Builder builder);

    /**
     * Subcomponent to inject Dagger fields.
     */
    @Subcomponent(modules = WeighingActivityModule.class)
    public interface WeighingActivitySubcomponent extends AndroidInjector<WeighingActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<WeighingActivity> {
        }
    }
}
