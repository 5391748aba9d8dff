/*
 * Sets up dagger.android injection for UploadCoobserveJobService. The subcomponent builder is
 * bound as the service-injector map entry for UploadCoobserveJobService.class. Injecting the
 * service seeds that builder with the instance and builds a subcomponent that populates it.
 */
package com.evrivia.imagine.ccecentral.dependency.builder;

import android.app.Service;

import com.evrivia.imagine.ccecentral.job.UploadCoobserveJobService;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ServiceKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ServiceBuilder_BindUploadCoobserveJobService.UploadCoobserveJobServiceSubcomponent.class)
public abstract class ServiceBuilder_BindUploadCoobserveJobService {
    /**
     * Prevents construction of a module that is only ever read for its abstract binding.
     */
    private ServiceBuilder_BindUploadCoobserveJobService() {}

    /**
     * The factory for UploadCoobserveJobService.class; a missing entry means dagger.android has no
     * factory for that service.
     */
    @Binds
    @IntoMap
    @ServiceKey(UploadCoobserveJobService.class)
    abstract AndroidInjector.Factory<? extends Service> bindAndroidInjectorFactory(
            UploadCoobserveJobServiceSubcomponent.Builder builder);

    /**
     * No modules declared; dependencies must come from the parent component.
     */
    @Subcomponent
    public interface UploadCoobserveJobServiceSubcomponent extends AndroidInjector<UploadCoobserveJobService> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<UploadCoobserveJobService> {}
    }
}
