/*
 * Registers a subcomponent builder for ManageUserFragment in a map keyed by the fragment class.
 * dagger-android can then look it up and build a subcomponent that injects the fragment.
 */
package com.evrivia.imagine.ccecentral.userInterface.main.manageuser;

import androidx.fragment.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ManageUserProvider_BindManageUserFragment.ManageUserFragmentSubcomponent.class)
public abstract class ManageUserProvider_BindManageUserFragment {
  private ManageUserProvider_BindManageUserFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(ManageUserFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(ManageUserFragmentSubcomponent.Builder builder);

  /**
   * The builder gets its seed method from AndroidInjector.Builder, which takes the fragment
   * instance to inject.
   */
  @Subcomponent
  public interface ManageUserFragmentSubcomponent extends AndroidInjector<ManageUserFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ManageUserFragment> {}
  }
}
