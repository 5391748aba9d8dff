/*
 * Provides the dagger.android entry for UploadForms1JobService. The subcomponent builder is bound
 * into the service-injector map under that class. On injection it is seeded with the service, and
 * the built subcomponent populates the service's fields.
 */
package com.evrivia.imagine.ccecentral.dependency.builder;

import android.app.Service;

import com.evrivia.imagine.ccecentral.job.UploadForms1JobService;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ServiceKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ServiceBuilder_BindUploadForms1JobService.UploadForms1JobServiceSubcomponent.class)
public abstract class ServiceBuilder_BindUploadForms1JobService {
    /**
     * Empty private constructor; only the abstract binding matters to Dagger.
     */
    private ServiceBuilder_BindUploadForms1JobService() {}

    /**
     * Service-map entry keyed by UploadForms1JobService.class.
     */
    @Binds
    @IntoMap
    @ServiceKey(UploadForms1JobService.class)
    abstract AndroidInjector.Factory<? extends Service> bindAndroidInjectorFactory(
            UploadForms1JobServiceSubcomponent.Builder builder);

    /**
     * No modules declared; all bindings come from the parent component.
     */
    @Subcomponent
    public interface UploadForms1JobServiceSubcomponent extends AndroidInjector<UploadForms1JobService> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<UploadForms1JobService> {}
    }
}
