/*
 * Registers the injector for PendingUsersFragment: a subcomponent using
 * PendingUsersFragmentModule, whose builder goes into a map keyed by the fragment's class.
 * AndroidSupportInjection.inject looks up that key to find how to fill the fragment's fields.
 */
package com.evrivia.imagine.ccecentral.userInterface.approveusers.pendingusers;

import androidx.fragment.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = PendingUsersFragmentProvider_BindPendingUsersFragment.PendingUsersFragmentSubcomponent.class
)
public abstract class PendingUsersFragmentProvider_BindPendingUsersFragment {
  /**
   * The class only holds binding declarations and is never instantiated.
   */
  private PendingUsersFragmentProvider_BindPendingUsersFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(PendingUsersFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(PendingUsersFragmentSubcomponent.Builder builder);

  @Subcomponent(modules = PendingUsersFragmentModule.class)
  public interface PendingUsersFragmentSubcomponent extends AndroidInjector<PendingUsersFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PendingUsersFragment> {}
  }
}
