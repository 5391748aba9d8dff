/*
 * Registers UploadForm2Stage4JobService for dagger.android injection. The subcomponent builder is
 * placed in the service-injector map under that class key. When the service requests injection,
 * the builder is seeded with the instance and the resulting subcomponent fills its fields.
 */
package com.evrivia.imagine.ccecentral.dependency.builder;

import android.app.Service;

import com.evrivia.imagine.ccecentral.job.UploadForm2Stage4JobService;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ServiceKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ServiceBuilder_BindUploadForm2Stage4JobService.UploadForm2Stage4JobServiceSubcomponent.class)
public abstract class ServiceBuilder_BindUploadForm2Stage4JobService {
    /**
     * Holds only an abstract binding, so construction is blocked.
     */
    private ServiceBuilder_BindUploadForm2Stage4JobService() {}

    /**
     * Adds the stage 4 service's factory to the service map under its class key.
     */
    @Binds
    @IntoMap
    @ServiceKey(UploadForm2Stage4JobService.class)
    abstract AndroidInjector.Factory<? extends Service> bindAndroidInjectorFactory(
            UploadForm2Stage4JobServiceSubcomponent.Builder builder);

    /**
     * No modules; it uses what the parent component already binds.
     */
    @Subcomponent
    public interface UploadForm2Stage4JobServiceSubcomponent extends AndroidInjector<UploadForm2Stage4JobService> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<UploadForm2Stage4JobService> {}
    }
}
