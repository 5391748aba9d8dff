/*
 * Binds an injector for UploadForm2Stage2JobService into dagger.android. The subcomponent builder
 * becomes the service-injector map value under that class. The dispatching injector seeds it with
 * the running service and uses the built subcomponent to inject the service's fields.
 */
package com.evrivia.imagine.ccecentral.dependency.builder;

import android.app.Service;

import com.evrivia.imagine.ccecentral.job.UploadForm2Stage2JobService;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ServiceKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ServiceBuilder_BindUploadForm2Stage2JobService.UploadForm2Stage2JobServiceSubcomponent.class)
public abstract class ServiceBuilder_BindUploadForm2Stage2JobService {
    /**
     * Never instantiated, since the single member is an abstract binding.
     */
    private ServiceBuilder_BindUploadForm2Stage2JobService() {}

    /**
     * Keyed by UploadForm2Stage2JobService.class; each numbered stage service has its own key, so
     * they cannot share one entry.
     */
    @Binds
    @IntoMap
    @ServiceKey(UploadForm2Stage2JobService.class)
    abstract AndroidInjector.Factory<? extends Service> bindAndroidInjectorFactory(
            UploadForm2Stage2JobServiceSubcomponent.Builder builder);

    /**
     * Moduleless subcomponent; bindings come from the parent component.
     */
    @Subcomponent
    public interface UploadForm2Stage2JobServiceSubcomponent extends AndroidInjector<UploadForm2Stage2JobService> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<UploadForm2Stage2JobService> {}
    }
}
