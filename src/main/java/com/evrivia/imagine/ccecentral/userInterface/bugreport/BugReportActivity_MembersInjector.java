/*
 * Fills the two @Inject fields of BugReportActivity: injectMembers takes one value from each
 * provider and assigns it straight to the activity's package-visible fields. The static inject
 * methods each do a single assignment and can be called on their own.
 */
package com.evrivia.imagine.ccecentral.userInterface.bugreport;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BugReportActivity_MembersInjector implements MembersInjector<BugReportActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<BugReportPagerAdapter> pagerAdapterProvider;

  public BugReportActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<BugReportPagerAdapter> pagerAdapterProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.pagerAdapterProvider = pagerAdapterProvider;
  }

  public static MembersInjector<BugReportActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<BugReportPagerAdapter> pagerAdapterProvider) {
    return new BugReportActivity_MembersInjector(fragmentInjectorProvider, pagerAdapterProvider);
  }

  @Override
  public void injectMembers(BugReportActivity instance) {
    // The fragment injector is set before the pager adapter; each call pulls new values from the
    // providers, so injecting twice replaces both fields.
    injectFragmentInjector(instance, fragmentInjectorProvider.get());
    injectPagerAdapter(instance, pagerAdapterProvider.get());
  }

  public static void injectFragmentInjector(
      BugReportActivity instance, DispatchingAndroidInjector<Fragment> fragmentInjector) {
    // This is a direct field write from another class, which is why the activity's field can't be
    // private.
    instance.fragmentInjector = fragmentInjector;
  }

  public static void injectPagerAdapter(
      BugReportActivity instance, BugReportPagerAdapter pagerAdapter) {
    instance.pagerAdapter = pagerAdapter;
  }
}
