/*
 * Registers the NewBugFragment injector. It declares a subcomponent that installs NewBugModule,
 * and it puts that subcomponent's builder into the fragment injector map under the NewBugFragment
 * class key.
 */
package com.evrivia.imagine.ccecentral.userInterface.bugreport.newbug;

import androidx.fragment.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = NewBugFragmentProvider_BindNewBugFragment.NewBugFragmentSubcomponent.class)
public abstract class NewBugFragmentProvider_BindNewBugFragment {
  private NewBugFragmentProvider_BindNewBugFragment() {}

  /**
   * The dispatching fragment injector looks up this entry by the fragment's class when the
   * fragment asks to be injected.
   */
  @Binds
  @IntoMap
  @ClassKey(NewBugFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(NewBugFragmentSubcomponent.Builder builder);

  @Subcomponent(
      modules = NewBugModule.class
  )
  public interface NewBugFragmentSubcomponent extends AndroidInjector<NewBugFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<NewBugFragment> {}
  }
}
