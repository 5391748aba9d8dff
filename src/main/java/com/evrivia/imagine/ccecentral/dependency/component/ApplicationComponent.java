/*
 * Declares the app-wide Dagger graph built from Android injection support, the application module
 * and the activity and service builders. Callers create it through the nested builder, passing the
 * Application first, then use it to inject the application class or read a few shared objects
 * directly.
 */
package com.evrivia.imagine.ccecentral.dependency.component;

import android.app.Application;

import com.evrivia.imagine.ccecentral.CCEApplication;
import com.evrivia.imagine.ccecentral.data.DataManager;
import com.evrivia.imagine.ccecentral.dependency.builder.ActivityBuilder;
import com.evrivia.imagine.ccecentral.dependency.builder.ServiceBuilder;
import com.evrivia.imagine.ccecentral.dependency.module.ApplicationModule;
import com.evrivia.imagine.ccecentral.utils.rx.SchedulerProvider;
import com.google.gson.Gson;

import dagger.BindsInstance;
import dagger.Component;
import dagger.android.AndroidInjectionModule;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Singleton;

@Singleton
@Component(modules = {
        AndroidInjectionModule.class,
        ApplicationModule.class,
        ActivityBuilder.class,
        ServiceBuilder.class}
)
public interface ApplicationComponent {

    Gson gson();

    DataManager getDataManager();

    SchedulerProvider schedulerProvider();

    CompositeDisposable compositeDisposable();

    void inject(CCEApplication setupApp);

    @Component.Builder
    interface Builder{

        @BindsInstance
        Builder application(Application application);

        ApplicationComponent build();

    }
}
