/*
 * Declares a subcomponent that injects Step2Fragment using Step2FragmentModule, and puts its
 * builder into a map keyed by the Step2Fragment class. Injection looks up the fragment's class in
 * that map to get the factory for its injector.
 */
package com.evrivia.imagine.ccecentral.userInterface.register.step2;

import androidx.fragment.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents =
        Step2FragmentProvider_BindStep2Fragment.Step2FragmentSubcomponent.class
)
public abstract class Step2FragmentProvider_BindStep2Fragment {
  /**
   * Private so that no instance is made; only the abstract declarations are used.
   */
  private Step2FragmentProvider_BindStep2Fragment() {
  }

  /**
   * Adds the subcomponent builder to the injector-factory map under the Step2Fragment key.
   */
  @Binds
  @IntoMap
  @ClassKey(Step2Fragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      Step2FragmentSubcomponent.Builder builder);

  @Subcomponent(
      modules = Step2FragmentModule.class
  )
  public interface Step2FragmentSubcomponent extends AndroidInjector<Step2Fragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<Step2Fragment> {
    }
  }
}
