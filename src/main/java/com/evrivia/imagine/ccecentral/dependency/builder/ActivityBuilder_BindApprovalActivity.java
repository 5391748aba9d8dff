/*
 * Lets ApprovalActivity be injected by declaring a child subcomponent built from ApprovalModule
 * and entering its builder in the activity injector map under ApprovalActivity's class.
 */
package com.evrivia.imagine.ccecentral.dependency.builder;

import android.app.Activity;

import com.evrivia.imagine.ccecentral.userInterface.forms.form2.approval.ApprovalActivity;
import com.evrivia.imagine.ccecentral.userInterface.forms.form2.approval.ApprovalModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilder_BindApprovalActivity.ApprovalActivitySubcomponent.class)
public abstract class ActivityBuilder_BindApprovalActivity {
    private ActivityBuilder_BindApprovalActivity() {}

    @Binds
    @IntoMap
    @ActivityKey(ApprovalActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
            ApprovalActivitySubcomponent.Builder builder);

    @Subcomponent(modules = ApprovalModule.class)
    public interface ApprovalActivitySubcomponent extends AndroidInjector<ApprovalActivity> {
        @Subcomponent.Builder
      abstract class Builder extends AndroidInjector.Builder<ApprovalActivity> {}
    }
}
