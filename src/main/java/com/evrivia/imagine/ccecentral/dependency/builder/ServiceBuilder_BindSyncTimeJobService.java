/*
 * Registers an injector for SyncTimeJobService with dagger.android. A subcomponent builder is put
 * into the service-injector map keyed by that class. When the service asks for injection, the
 * builder is seeded with it, and the built subcomponent sets its fields.
 */
package com.evrivia.imagine.ccecentral.dependency.builder;

import android.app.Service;

import com.evrivia.imagine.ccecentral.job.SyncTimeJobService;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ServiceKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ServiceBuilder_BindSyncTimeJobService.SyncTimeJobServiceSubcomponent.class)
public abstract class ServiceBuilder_BindSyncTimeJobService {
    /**
     * No instance needed; the binding is abstract.
     */
    private ServiceBuilder_BindSyncTimeJobService() {}

    /**
     * Map entry that routes SyncTimeJobService injection to the builder below.
     */
    @Binds
    @IntoMap
    @ServiceKey(SyncTimeJobService.class)
    abstract AndroidInjector.Factory<? extends Service> bindAndroidInjectorFactory(
            SyncTimeJobServiceSubcomponent.Builder builder);

    /**
     * Has no modules, so it depends entirely on inherited bindings.
     */
    @Subcomponent
    public interface SyncTimeJobServiceSubcomponent extends AndroidInjector<SyncTimeJobService> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SyncTimeJobService> {}
    }
}
