/*
 * Registers SendBugReportJobService with dagger.android. Its subcomponent builder is bound into
 * the service-injector map under SendBugReportJobService.class. The dispatching injector seeds the
 * builder with the service when injection is requested, then builds the subcomponent to populate
 * the service.
 */
package com.evrivia.imagine.ccecentral.dependency.builder;

import android.app.Service;

import com.evrivia.imagine.ccecentral.job.SendBugReportJobService;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.ServiceKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ServiceBuilder_BindSendBugReportJobService.SendBugReportJobServiceSubcomponent.class)
public abstract class ServiceBuilder_BindSendBugReportJobService {
    /**
     * Uninstantiable holder for the abstract binding below.
     */
    private ServiceBuilder_BindSendBugReportJobService() {}

    @Binds
    @IntoMap
    @ServiceKey(SendBugReportJobService.class)
    abstract AndroidInjector.Factory<? extends Service> bindAndroidInjectorFactory(
            SendBugReportJobServiceSubcomponent.Builder builder);

    /**
     * Declares no modules, so anything the service needs must already be bound in the parent
     * graph.
     */
    @Subcomponent
    public interface SendBugReportJobServiceSubcomponent extends AndroidInjector<SendBugReportJobService> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SendBugReportJobService> {}
    }
}
