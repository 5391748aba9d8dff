/*
 * Puts an injector factory for SssyIdDialogFragment into the map keyed by fragment class, which
 * AndroidSupportInjection.inject looks up. That factory is the builder of a subcomponent that
 * installs SssyIdPickerModule, so the presenter binding is available only when this fragment is
 * injected.
 */
package com.evrivia.imagine.ccecentral.userInterface.sssyidpicker;

import androidx.fragment.app.Fragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = SssyIdPickerProvider_BindSssyIdDialogFragment.SssyIdDialogFragmentSubcomponent.class)
public abstract class SssyIdPickerProvider_BindSssyIdDialogFragment {
  private SssyIdPickerProvider_BindSssyIdDialogFragment() {
  }

  @Binds
  @IntoMap
  @FragmentKey(SssyIdDialogFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      SssyIdDialogFragmentSubcomponent.Builder builder);

  @Subcomponent(
      modules = SssyIdPickerModule.class
  )
  public interface SssyIdDialogFragmentSubcomponent extends AndroidInjector<SssyIdDialogFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SssyIdDialogFragment> {
    }
  }
}
