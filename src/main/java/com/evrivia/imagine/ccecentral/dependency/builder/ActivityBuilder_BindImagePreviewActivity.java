package com.evrivia.imagine.ccecentral.dependency.builder;

import android.app.Activity;

import com.evrivia.imagine.ccecentral.userInterface.imagepreview.ImagePreviewActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Generated body of this ImagePreviewActivity.
 */
@Module(subcomponents = ActivityBuilder_BindImagePreviewActivity.ImagePreviewActivitySubcomponent.class)
public abstract class ActivityBuilder_BindImagePreviewActivity {

    /**
     * The constructor is private so this module is never instantiated. Dagger reads only its
     * annotations and abstract binding.
     */
    private ActivityBuilder_BindImagePreviewActivity() {
    }

    /**
     * Binds the injector factory to this ImagePreviewActivity class.
     *
     * @param builder used to generate factory
     * @return factory
     */

    @Binds
    @IntoMap
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(ImagePreviewActivitySubcomponent.Builder builder);

    /**
     * Subcomponent to inject Dagger fields.
     */

    @Subcomponent
    public interface ImagePreviewActivitySubcomponent extends AndroidInjector<ImagePreviewActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ImagePreviewActivity> {
        }
    }
}
