/*
 * Provides dagger.android injection for SyncCCEFormsStatsService. This declares its subcomponent
 * and binds the subcomponent builder into the service-injector map keyed by that class. When the
 * service requests injection, the builder is seeded with it and the built subcomponent fills its
 * dependencies.
 */
package com.evrivia.imagine.ccecentral.dependency.builder;

import android.app.Service;

import com.evrivia.imagine.ccecentral.job.SyncCCEFormsStatsService;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ServiceKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ServiceBuilder_BindSyncCCEFormsStatsService.SyncCCEFormsStatsServiceSubcomponent.class)
public abstract class ServiceBuilder_BindSyncCCEFormsStatsService {
    private ServiceBuilder_BindSyncCCEFormsStatsService() {}

    /**
     * Service-map entry for SyncCCEFormsStatsService.class; injection of that service is looked up
     * by this exact key.
     */
    @Binds
    @IntoMap
    @ServiceKey(SyncCCEFormsStatsService.class)
    abstract AndroidInjector.Factory<? extends Service> bindAndroidInjectorFactory(
            SyncCCEFormsStatsServiceSubcomponent.Builder builder);

    /**
     * With no modules, the subcomponent draws solely on the parent component's bindings.
     */
    @Subcomponent
    public interface SyncCCEFormsStatsServiceSubcomponent extends AndroidInjector<SyncCCEFormsStatsService> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SyncCCEFormsStatsService> {}
    }
}
