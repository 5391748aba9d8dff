/*
 * Wires SendFCMTokenJobService into dagger.android injection. A subcomponent builder is bound as
 * that class's entry in the service-injector map. On injection the builder is seeded with the
 * service instance, and the resulting subcomponent injects its fields.
 */
package com.evrivia.imagine.ccecentral.dependency.builder;

import android.app.Service;

import com.evrivia.imagine.ccecentral.job.SendFCMTokenJobService;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ServiceKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ServiceBuilder_BindSendFCMTokenJobService.SendFCMTokenJobServiceSubcomponent.class)
public abstract class ServiceBuilder_BindSendFCMTokenJobService {
    /**
     * Private because Dagger needs no instance of a purely abstract module.
     */
    private ServiceBuilder_BindSendFCMTokenJobService() {}

    /**
     * The factory stored under SendFCMTokenJobService.class is this subcomponent's builder,
     * exposed through the AndroidInjector.Factory type.
     */
    @Binds
    @IntoMap
    @ServiceKey(SendFCMTokenJobService.class)
    abstract AndroidInjector.Factory<? extends Service> bindAndroidInjectorFactory(
            SendFCMTokenJobServiceSubcomponent.Builder builder);

    /**
     * Moduleless; it inherits what it can inject from the parent component.
     */
    @Subcomponent
    public interface SendFCMTokenJobServiceSubcomponent extends AndroidInjector<SendFCMTokenJobService> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SendFCMTokenJobService> {}
    }
}
