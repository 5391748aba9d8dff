/*
 * Adds a factory for SubmittedBugsFragment to Dagger's fragment injector map, keyed by the
 * fragment class. Injecting that fragment then builds a subcomponent with SubmittedBugsModule's
 * bindings.
 */
package com.evrivia.imagine.ccecentral.userInterface.bugreport.submittedbugs;

import androidx.fragment.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = SubmittedBugsFragmentProvider_BindSubmittedBugsFragment.SubmittedBugsFragmentSubcomponent.class
)
public abstract class SubmittedBugsFragmentProvider_BindSubmittedBugsFragment {
  /**
   * Private constructor: the class only holds module declarations and is never instantiated.
   */
  private SubmittedBugsFragmentProvider_BindSubmittedBugsFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(SubmittedBugsFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(SubmittedBugsFragmentSubcomponent.Builder builder);

  @Subcomponent(modules = SubmittedBugsModule.class)
  public interface SubmittedBugsFragmentSubcomponent extends AndroidInjector<SubmittedBugsFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SubmittedBugsFragment> {}
  }
}
