/*
 * Makes CCEReportsActivity injectable through a child subcomponent of CCEReportsModule and the
 * picker provider, whose builder is entered in the activity injector map under that class.
 */
package com.evrivia.imagine.ccecentral.dependency.builder;

import android.app.Activity;

import com.evrivia.imagine.ccecentral.userInterface.reports.ccereports.CCEReportsActivity;
import com.evrivia.imagine.ccecentral.userInterface.reports.ccereports.CCEReportsModule;
import com.evrivia.imagine.ccecentral.userInterface.sssyidpicker.SssyIdPickerProvider;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilder_BindCceReportsActivity.CCEReportsActivitySubcomponent.class)
public abstract class ActivityBuilder_BindCceReportsActivity {
    private ActivityBuilder_BindCceReportsActivity() {}

    /**
     * Without this map entry the subcomponent would exist but nothing would find it when
     * CCEReportsActivity asks to be injected.
     */
    @Binds
    @IntoMap
    @ActivityKey(CCEReportsActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
            CCEReportsActivitySubcomponent.Builder builder);

    @Subcomponent(
            modules = {CCEReportsModule.class,
            SssyIdPickerProvider.class}
    )
    public interface CCEReportsActivitySubcomponent extends AndroidInjector<CCEReportsActivity> {
        // Inherits seedInstance, so the activity itself is a binding the modules can depend on.
        @Subcomponent.Builder
      abstract class Builder extends AndroidInjector.Builder<CCEReportsActivity> {}
    }
}
