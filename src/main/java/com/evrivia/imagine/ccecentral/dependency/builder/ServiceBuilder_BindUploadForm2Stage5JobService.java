/*
 * Gives UploadForm2Stage5JobService its dagger.android injector. A subcomponent builder is bound
 * into the service-injector map keyed by UploadForm2Stage5JobService.class. The dispatching
 * injector seeds the builder with the service instance and builds the subcomponent that injects
 * it.
 */
package com.evrivia.imagine.ccecentral.dependency.builder;

import android.app.Service;

import com.evrivia.imagine.ccecentral.job.UploadForm2Stage5JobService;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ServiceKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ServiceBuilder_BindUploadForm2Stage5JobService.UploadForm2Stage5JobServiceSubcomponent.class)
public abstract class ServiceBuilder_BindUploadForm2Stage5JobService {
    private ServiceBuilder_BindUploadForm2Stage5JobService() {}

    /**
     * Stage 5 entry in the service-injector map; removing it leaves that service with no factory
     * to inject it.
     */
    @Binds
    @IntoMap
    @ServiceKey(UploadForm2Stage5JobService.class)
    abstract AndroidInjector.Factory<? extends Service> bindAndroidInjectorFactory(
            UploadForm2Stage5JobServiceSubcomponent.Builder builder);

    /**
     * Moduleless; fields can be filled only from parent bindings.
     */
    @Subcomponent
    public interface UploadForm2Stage5JobServiceSubcomponent extends AndroidInjector<UploadForm2Stage5JobService> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<UploadForm2Stage5JobService> {}
    }
}
