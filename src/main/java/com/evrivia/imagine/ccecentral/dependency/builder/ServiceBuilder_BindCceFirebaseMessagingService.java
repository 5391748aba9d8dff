/*
 * Lets dagger.android inject CCEFirebaseMessagingService. A subcomponent builder is bound into the
 * service-injector map under that class. When the service asks to be injected, the builder is
 * seeded with the service instance and the built subcomponent fills its fields.
 */
package com.evrivia.imagine.ccecentral.dependency.builder;

import android.app.Service;

import com.evrivia.imagine.ccecentral.notification.CCEFirebaseMessagingService;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ServiceKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ServiceBuilder_BindCceFirebaseMessagingService.CCEFirebaseMessagingServiceSubcomponent.class)
public abstract class ServiceBuilder_BindCceFirebaseMessagingService {
    /**
     * Closed constructor; the module is used only through its abstract binding, so Dagger never
     * creates it.
     */
    private ServiceBuilder_BindCceFirebaseMessagingService() {}

    @Binds
    @IntoMap
    @ServiceKey(CCEFirebaseMessagingService.class)
    abstract AndroidInjector.Factory<? extends Service> bindAndroidInjectorFactory(
            CCEFirebaseMessagingServiceSubcomponent.Builder builder);

    @Subcomponent
    public interface CCEFirebaseMessagingServiceSubcomponent extends AndroidInjector<CCEFirebaseMessagingService> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<CCEFirebaseMessagingService> {}
    }
}
