/*
 * Registers a subcomponent that injects ReportsFragment. Its builder is bound into the map of
 * fragment injector factories under the key ReportsFragment.class. This lets dagger.android find
 * the matching factory when the fragment is injected.
 */
package com.evrivia.imagine.ccecentral.userInterface.main.reports;

import androidx.fragment.app.Fragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ReportsProvider_BindReportsFragment.ReportsFragmentSubcomponent.class)
public abstract class ReportsProvider_BindReportsFragment {
  private ReportsProvider_BindReportsFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(ReportsFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(ReportsFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface ReportsFragmentSubcomponent extends AndroidInjector<ReportsFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ReportsFragment> { }
  }
}
