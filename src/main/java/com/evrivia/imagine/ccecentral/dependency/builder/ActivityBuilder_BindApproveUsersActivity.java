/*
 * Wires ApproveUsersActivity into activity injection: a child subcomponent made of the activity
 * module and two fragment provider modules, with its builder stored in the injector map under the
 * activity's class.
 */
package com.evrivia.imagine.ccecentral.dependency.builder;

import android.app.Activity;

import com.evrivia.imagine.ccecentral.userInterface.approveusers.ApproveUsersActivity;
import com.evrivia.imagine.ccecentral.userInterface.approveusers.ApproveUsersActivityModule;
import com.evrivia.imagine.ccecentral.userInterface.approveusers.pendingusers.PendingUsersFragmentProvider;
import com.evrivia.imagine.ccecentral.userInterface.approveusers.userlist.UserListFragmentProvider;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityBuilder_BindApproveUsersActivity.ApproveUsersActivitySubcomponent.class)
public abstract class ActivityBuilder_BindApproveUsersActivity {
    private ActivityBuilder_BindApproveUsersActivity() {}

    /**
     * The map is looked up by the injected object's exact runtime class, so a subclass of
     * ApproveUsersActivity would not find this entry.
     */
    @Binds
    @IntoMap
    @ActivityKey(ApproveUsersActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
            ApproveUsersActivitySubcomponent.Builder builder);

    @Subcomponent(modules = {
            ApproveUsersActivityModule.class,
            PendingUsersFragmentProvider.class,
            UserListFragmentProvider.class
    })
    public interface ApproveUsersActivitySubcomponent
            extends AndroidInjector<ApproveUsersActivity> {
        // Dagger implements this abstract builder; each injection calls create, which builds a new
        // subcomponent for that activity instance.
        @Subcomponent.Builder
      abstract class Builder extends AndroidInjector.Builder<ApproveUsersActivity> {}
    }
}
