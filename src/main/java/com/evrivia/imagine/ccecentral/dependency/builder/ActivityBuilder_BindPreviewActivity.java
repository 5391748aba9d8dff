package com.evrivia.imagine.ccecentral.dependency.builder;

import android.app.Activity;

import com.evrivia.imagine.ccecentral.userInterface.preview.PreviewActivity;
import com.evrivia.imagine.ccecentral.userInterface.preview.PreviewActivityModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Generated body of this PreviewActivity.
 */
@Module(subcomponents = ActivityBuilder_BindPreviewActivity.PreviewActivitySubcomponent.class)
public abstract class ActivityBuilder_BindPreviewActivity {

    /**
     * The constructor is private so this module is never instantiated. Dagger reads only its
     * annotations and abstract binding.
     */
    private ActivityBuilder_BindPreviewActivity() {
    }

    /**
     * Binds the injector factory to this PreviewActivity class.
     *
     * @param builder used to generate factory
     * @return factory
     */
    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(PreviewActivitySubcomponent.Builder builder);

    /**
     * Subcomponent to inject Dagger fields.
     */
    @Subcomponent(modules = PreviewActivityModule.class)
    public interface PreviewActivitySubcomponent extends AndroidInjector<PreviewActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<PreviewActivity> {
        }
    }
}
