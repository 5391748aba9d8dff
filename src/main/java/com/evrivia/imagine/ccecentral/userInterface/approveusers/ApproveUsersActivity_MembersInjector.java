/*
 * Dagger members injector that fills ApproveUsersActivity's two @Inject fields from providers.
 * injectMembers fetches the fragment injector first and then the pager adapter, calling each
 * provider once per injection. Static helpers assign the package-private fields directly, so this
 * class must stay in the activity's package. ApproveUsersActivity.onCreate reads
 * mSectionsPagerAdapter, so injection has to finish before that point.
 */
package com.evrivia.imagine.ccecentral.userInterface.approveusers;

import androidx.fragment.app.Fragment;

import com.evrivia.imagine.ccecentral.userInterface.approveusers.ApproveUsersActivity.SectionsPagerAdapter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ApproveUsersActivity_MembersInjector implements MembersInjector<ApproveUsersActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider;

  private final Provider<SectionsPagerAdapter> mSectionsPagerAdapterProvider;

  public ApproveUsersActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<SectionsPagerAdapter> mSectionsPagerAdapterProvider) {
    this.fragmentDispatchingAndroidInjectorProvider = fragmentDispatchingAndroidInjectorProvider;
    this.mSectionsPagerAdapterProvider = mSectionsPagerAdapterProvider;
  }

  public static MembersInjector<ApproveUsersActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentDispatchingAndroidInjectorProvider,
      Provider<SectionsPagerAdapter> mSectionsPagerAdapterProvider) {
    return new ApproveUsersActivity_MembersInjector(fragmentDispatchingAndroidInjectorProvider, mSectionsPagerAdapterProvider);
  }

  @Override
  public void injectMembers(ApproveUsersActivity instance) {
    injectFragmentDispatchingAndroidInjector(instance, fragmentDispatchingAndroidInjectorProvider.get());
    injectMSectionsPagerAdapter(instance, mSectionsPagerAdapterProvider.get());
  }

  public static void injectFragmentDispatchingAndroidInjector(ApproveUsersActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentDispatchingAndroidInjector) {
    instance.fragmentDispatchingAndroidInjector = fragmentDispatchingAndroidInjector;
  }

  /**
   * The adapter arrives as Object and is cast here, so passing any other type fails with a
   * ClassCastException.
   */
  public static void injectMSectionsPagerAdapter(ApproveUsersActivity instance,
      Object mSectionsPagerAdapter) {
    instance.mSectionsPagerAdapter = (SectionsPagerAdapter) mSectionsPagerAdapter;
  }
}
