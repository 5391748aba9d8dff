/*
 * Registers a subcomponent builder in Dagger's map of fragment injector factories under the
 * UserListFragment class key, so that a fragment of that class is injected through this entry. The
 * subcomponent installs UserListFragmentModule, which supplies the presenter and layout manager
 * bindings.
 */
package com.evrivia.imagine.ccecentral.userInterface.approveusers.userlist;

import androidx.fragment.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = UserListFragmentProvider_BindUserListFragment.UserListFragmentSubcomponent.class
)
public abstract class UserListFragmentProvider_BindUserListFragment {
  /**
   * The class holds only abstract bindings, so the private constructor keeps it from being
   * instantiated or subclassed.
   */
  private UserListFragmentProvider_BindUserListFragment() {}

  @Binds
  @IntoMap
  @ClassKey(UserListFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(UserListFragmentSubcomponent.Builder builder);

  @Subcomponent(modules = UserListFragmentModule.class)
  public interface UserListFragmentSubcomponent extends AndroidInjector<UserListFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<UserListFragment> {}
  }
}
