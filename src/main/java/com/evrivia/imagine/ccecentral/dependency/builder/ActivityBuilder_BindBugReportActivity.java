/*
 * Gives BugReportActivity its own injector: a child subcomponent of the activity module and two
 * fragment providers, registered in the activity injector map under BugReportActivity's class.
 */
package com.evrivia.imagine.ccecentral.dependency.builder;

import android.app.Activity;

import com.evrivia.imagine.ccecentral.userInterface.bugreport.BugReportActivity;
import com.evrivia.imagine.ccecentral.userInterface.bugreport.BugReportActivityModule;
import com.evrivia.imagine.ccecentral.userInterface.bugreport.newbug.NewBugFragmentProvider;
import com.evrivia.imagine.ccecentral.userInterface.bugreport.submittedbugs.SubmittedBugsFragmentProvider;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilder_BindBugReportActivity.BugReportActivitySubcomponent.class)
public abstract class ActivityBuilder_BindBugReportActivity {
    /**
     * Never instantiated: all members are abstract, so Dagger uses the module only for its
     * declarations.
     */
    private ActivityBuilder_BindBugReportActivity() {}

    @Binds
    @IntoMap
    @ActivityKey(BugReportActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
            BugReportActivitySubcomponent.Builder builder);

    /**
     * Bindings from these three modules live only in this subcomponent and anything beneath it,
     * out of reach of other activities.
     */
    @Subcomponent(modules = {
            BugReportActivityModule.class,
            NewBugFragmentProvider.class,
            SubmittedBugsFragmentProvider.class
    })
    public interface BugReportActivitySubcomponent extends AndroidInjector<BugReportActivity> {
        @Subcomponent.Builder
      abstract class Builder extends AndroidInjector.Builder<BugReportActivity> {}
    }
}
