/*
 * Registers a Dagger subcomponent for OTPDialogFragment and adds its builder to a map keyed by the
 * fragment class. AndroidSupportInjection.inject looks up the injector factory in that map, so
 * injecting the fragment fails without this entry.
 */
package com.evrivia.imagine.ccecentral.userInterface.base;

import androidx.fragment.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = OTPDialogFragmentProvider_BindOtpDialogFragment.OTPDialogFragmentSubcomponent.class)
public abstract class OTPDialogFragmentProvider_BindOtpDialogFragment {
  private OTPDialogFragmentProvider_BindOtpDialogFragment() {}

  @Binds
  @IntoMap
  @ClassKey(OTPDialogFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(OTPDialogFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface OTPDialogFragmentSubcomponent extends AndroidInjector<OTPDialogFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<OTPDialogFragment> {}
  }
}
