package com.evrivia.imagine.ccecentral.dependency.builder;

import android.app.Activity;

import com.evrivia.imagine.ccecentral.userInterface.forms.NewFormPartsActivity;
import com.evrivia.imagine.ccecentral.userInterface.forms.NewFormPartsModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Generated body of this NewFormPartsActivity.
 */
@Module(subcomponents = ActivityBuilder_BindNewFormPartsActivity.NewFormPartsActivitySubcomponent.class)
public abstract class ActivityBuilder_BindNewFormPartsActivity {

    /**
     * The constructor is private so this module is never instantiated. Dagger reads only its
     * annotations and abstract binding.
     */
    private ActivityBuilder_BindNewFormPartsActivity() {
    }

    /**
     * Binds the injector factory to this NewFormPartsActivity class.
     *
     * @param builder used to generate factory
     * @return factory
     */
    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(NewFormPartsActivitySubcomponent.Builder builder);

    /**
     * Subcomponent to inject Dagger fields.
     */
    @Subcomponent(modules = NewFormPartsModule.class)
    public interface NewFormPartsActivitySubcomponent extends AndroidInjector<NewFormPartsActivity> {

        /**
         * Dagger implements this builder and seeds it with the NewFormPartsActivity instance
         * before building. NewFormPartsModule is installed in each subcomponent it creates.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<NewFormPartsActivity> {
        }
    }
}
