/*
 * Connects UploadForm2StageJobService to dagger.android. The subcomponent's builder is bound into
 * the service-injector map under UploadForm2StageJobService.class. When that service is injected,
 * the builder is seeded with it, and the built subcomponent sets its dependencies.
 */
package com.evrivia.imagine.ccecentral.dependency.builder;

import android.app.Service;

import com.evrivia.imagine.ccecentral.job.UploadForm2StageJobService;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ServiceKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ServiceBuilder_BindUploadForm2StageJobService.UploadForm2StageJobServiceSubcomponent.class)
public abstract class ServiceBuilder_BindUploadForm2StageJobService {
    /**
     * Dagger uses this module without an instance, so the constructor is closed.
     */
    private ServiceBuilder_BindUploadForm2StageJobService() {}

    /**
     * Keyed by the unnumbered stage service class, separate from the numbered stage 2 to 5 keys.
     */
    @Binds
    @IntoMap
    @ServiceKey(UploadForm2StageJobService.class)
    abstract AndroidInjector.Factory<? extends Service> bindAndroidInjectorFactory(
            UploadForm2StageJobServiceSubcomponent.Builder builder);

    /**
     * Declares no modules and depends entirely on the parent component.
     */
    @Subcomponent
    public interface UploadForm2StageJobServiceSubcomponent extends AndroidInjector<UploadForm2StageJobService> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<UploadForm2StageJobService> {}
    }
}
