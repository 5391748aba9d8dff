/*
 * Registers UploadCompletedFormsJobService with dagger.android, even though the module's own name
 * refers to forms 2. The subcomponent builder is bound into the service-injector map keyed by
 * UploadCompletedFormsJobService.class. Injection seeds that builder with the service and uses the
 * built subcomponent to fill it.
 */
package com.evrivia.imagine.ccecentral.dependency.builder;

import android.app.Service;

import com.evrivia.imagine.ccecentral.job.UploadCompletedFormsJobService;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ServiceKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ServiceBuilder_BindUploadForms2JobService.UploadCompletedFormsJobServiceSubcomponent.class)
public abstract class ServiceBuilder_BindUploadForms2JobService {
    /**
     * Never constructed, since only an abstract binding is declared.
     */
    private ServiceBuilder_BindUploadForms2JobService() {}

    /**
     * The map key is UploadCompletedFormsJobService.class; lookup goes by this key, not by the
     * module name.
     */
    @Binds
    @IntoMap
    @ServiceKey(UploadCompletedFormsJobService.class)
    abstract AndroidInjector.Factory<? extends Service> bindAndroidInjectorFactory(
            UploadCompletedFormsJobServiceSubcomponent.Builder builder);

    /**
     * Moduleless subcomponent relying on parent bindings.
     */
    @Subcomponent
    public interface UploadCompletedFormsJobServiceSubcomponent extends AndroidInjector<UploadCompletedFormsJobService> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<UploadCompletedFormsJobService> {}
    }
}
