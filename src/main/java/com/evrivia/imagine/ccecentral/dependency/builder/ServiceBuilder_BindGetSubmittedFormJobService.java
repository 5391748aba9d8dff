/*
 * Gives GetSubmittedFormJobService its dependencies via dagger.android. This declares a
 * subcomponent for the service and binds its builder into the service-injector map under
 * GetSubmittedFormJobService.class. The dispatching injector seeds that builder with the running
 * service and uses the built subcomponent to inject it.
 */
package com.evrivia.imagine.ccecentral.dependency.builder;

import android.app.Service;

import com.evrivia.imagine.ccecentral.job.GetSubmittedFormJobService;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ServiceKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ServiceBuilder_BindGetSubmittedFormJobService.GetSubmittedFormJobServiceSubcomponent.class)
public abstract class ServiceBuilder_BindGetSubmittedFormJobService {
    private ServiceBuilder_BindGetSubmittedFormJobService() {}

    /**
     * Binding the builder as an AndroidInjector.Factory under this class key is what lets the
     * service's injection request be routed here.
     */
    @Binds
    @IntoMap
    @ServiceKey(GetSubmittedFormJobService.class)
    abstract AndroidInjector.Factory<? extends Service> bindAndroidInjectorFactory(
            GetSubmittedFormJobServiceSubcomponent.Builder builder);

    /**
     * The subcomponent declares no modules of its own, so field types must be resolvable from the
     * parent graph.
     */
    @Subcomponent
    public interface GetSubmittedFormJobServiceSubcomponent extends AndroidInjector<GetSubmittedFormJobService> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<GetSubmittedFormJobService> {}
    }
}
