/*
 * Supplies the dagger.android wiring for LogoutJobService. The subcomponent's builder becomes the
 * service-injector map value for LogoutJobService.class. Injecting the service seeds that builder
 * with the instance and builds the subcomponent that sets its fields.
 */
package com.evrivia.imagine.ccecentral.dependency.builder;

import android.app.Service;

import com.evrivia.imagine.ccecentral.job.LogoutJobService;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ServiceKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ServiceBuilder_BindLogoutJobService.LogoutJobServiceSubcomponent.class)
public abstract class ServiceBuilder_BindLogoutJobService {
    /**
     * Dagger uses the abstract binding statically, so no instance is allowed.
     */
    private ServiceBuilder_BindLogoutJobService() {}

    /**
     * Keys the factory by LogoutJobService.class in the service injector map.
     */
    @Binds
    @IntoMap
    @ServiceKey(LogoutJobService.class)
    abstract AndroidInjector.Factory<? extends Service> bindAndroidInjectorFactory(
            LogoutJobServiceSubcomponent.Builder builder);

    /**
     * No modules of its own; dependencies come from the parent component.
     */
    @Subcomponent
    public interface LogoutJobServiceSubcomponent extends AndroidInjector<LogoutJobService> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<LogoutJobService> {}
    }
}
