/*
 * Hooks SyncMasterJobService into dagger.android. The subcomponent's builder is bound into the
 * service-injector map under SyncMasterJobService.class. The dispatching injector seeds it with
 * the service instance and builds the subcomponent that injects it.
 */
package com.evrivia.imagine.ccecentral.dependency.builder;

import android.app.Service;

import com.evrivia.imagine.ccecentral.job.SyncMasterJobService;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ServiceKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ServiceBuilder_BindSyncMasterJobService.SyncMasterJobServiceSubcomponent.class)
public abstract class ServiceBuilder_BindSyncMasterJobService {
    /**
     * Closed constructor for a module consisting of one abstract binding.
     */
    private ServiceBuilder_BindSyncMasterJobService() {}

    /**
     * Adds the builder to the service-injector map under SyncMasterJobService.class.
     */
    @Binds
    @IntoMap
    @ServiceKey(SyncMasterJobService.class)
    abstract AndroidInjector.Factory<? extends Service> bindAndroidInjectorFactory(
            SyncMasterJobServiceSubcomponent.Builder builder);

    /**
     * Lists no modules; the parent component must hold every binding the service needs.
     */
    @Subcomponent
    public interface SyncMasterJobServiceSubcomponent extends AndroidInjector<SyncMasterJobService> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SyncMasterJobService> {}
    }
}
