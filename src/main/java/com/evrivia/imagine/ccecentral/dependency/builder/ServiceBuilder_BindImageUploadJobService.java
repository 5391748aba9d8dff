/*
 * Connects ImageUploadJobService to dagger.android. A subcomponent builder is placed in the
 * service-injector map keyed by ImageUploadJobService.class. When that service is injected, the
 * builder is seeded with the instance, and the built subcomponent injects it.
 */
package com.evrivia.imagine.ccecentral.dependency.builder;

import android.app.Service;

import com.evrivia.imagine.ccecentral.job.ImageUploadJobService;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ServiceKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ServiceBuilder_BindImageUploadJobService.ImageUploadJobServiceSubcomponent.class)
public abstract class ServiceBuilder_BindImageUploadJobService {
    /**
     * Private and empty because the module holds only an abstract binding.
     */
    private ServiceBuilder_BindImageUploadJobService() {}

    /**
     * Map entry for ImageUploadJobService.class; dropping it leaves the service without an
     * injector factory at runtime.
     */
    @Binds
    @IntoMap
    @ServiceKey(ImageUploadJobService.class)
    abstract AndroidInjector.Factory<? extends Service> bindAndroidInjectorFactory(
            ImageUploadJobServiceSubcomponent.Builder builder);

    /**
     * Moduleless subcomponent: it relies on bindings inherited from the parent component.
     */
    @Subcomponent
    public interface ImageUploadJobServiceSubcomponent extends AndroidInjector<ImageUploadJobService> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ImageUploadJobService> {}
    }
}
