/*
 * Registers a subcomponent for Step1Fragment in the map of injector factories, keyed by fragment
 * class. Injecting a Step1Fragment looks up this key and uses the bound Builder to create a
 * subcomponent built from Step1FragmentModule.
 */
package com.evrivia.imagine.ccecentral.userInterface.register.step1;

import androidx.fragment.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = Step1FragmentProvider_BindStep1Fragment.Step1FragmentSubcomponent.class
)
public abstract class Step1FragmentProvider_BindStep1Fragment {
  /**
   * A private constructor keeps this abstract module from being subclassed or instantiated.
   */
  private Step1FragmentProvider_BindStep1Fragment() {}

  @Binds
  @IntoMap
  @ClassKey(Step1Fragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      Step1FragmentSubcomponent.Builder builder);

  @Subcomponent(modules = Step1FragmentModule.class)
  public interface Step1FragmentSubcomponent extends AndroidInjector<Step1Fragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<Step1Fragment> {}
  }
}
