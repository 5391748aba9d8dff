/*
 * Wires UploadForm2Stage3JobService into dagger.android. A subcomponent for the service is
 * declared, and its builder is bound into the service-injector map under
 * UploadForm2Stage3JobService.class. On injection, the builder is seeded with the service and the
 * built subcomponent populates it.
 */
package com.evrivia.imagine.ccecentral.dependency.builder;

import android.app.Service;

import com.evrivia.imagine.ccecentral.job.UploadForm2Stage3JobService;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ServiceKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ServiceBuilder_BindUploadForm2Stage3JobService.UploadForm2Stage3JobServiceSubcomponent.class)
public abstract class ServiceBuilder_BindUploadForm2Stage3JobService {
    /**
     * Private because Dagger needs no instance of this abstract module.
     */
    private ServiceBuilder_BindUploadForm2Stage3JobService() {}

    /**
     * Map entry for the stage 3 service class; the key must match the concrete class passed to the
     * injector.
     */
    @Binds
    @IntoMap
    @ServiceKey(UploadForm2Stage3JobService.class)
    abstract AndroidInjector.Factory<? extends Service> bindAndroidInjectorFactory(
            UploadForm2Stage3JobServiceSubcomponent.Builder builder);

    /**
     * Declares no modules, so it relies on the parent graph for every dependency.
     */
    @Subcomponent
    public interface UploadForm2Stage3JobServiceSubcomponent extends AndroidInjector<UploadForm2Stage3JobService> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<UploadForm2Stage3JobService> {}
    }
}
