/*
 * Dagger module that wires injection for FormListFragment through a subcomponent. The subcomponent
 * installs FormListModule. Its builder is registered in a map under the fragment's class, so a
 * fragment injector can look it up by that class.
 */
package com.evrivia.imagine.ccecentral.userInterface.savedforms.formlist;

import androidx.fragment.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents =
    FormListProvider_BindForm1ListFragment.FormListFragmentSubcomponent.class)
public abstract class FormListProvider_BindForm1ListFragment {
  private FormListProvider_BindForm1ListFragment() {}

  /**
   * Adds the subcomponent builder to the map keyed by FormListFragment, as that fragment's
   * injector factory.
   */
  @Binds
  @IntoMap
  @ClassKey(FormListFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      FormListFragmentSubcomponent.Builder builder);

  /**
   * Each FormListFragment injection builds this subcomponent, which installs FormListModule.
   */
  @Subcomponent(modules = FormListModule.class)
  public interface FormListFragmentSubcomponent extends AndroidInjector<FormListFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FormListFragment> {}
  }
}
