/*
 * A Dagger members injector for CCEReportsActivity that fills the activity's two @Inject fields,
 * the presenter and the fragment injector, from providers. injectMembers resolves each provider
 * once per call and assigns the presenter first. The static inject methods let either field be set
 * on its own.
 */
package com.evrivia.imagine.ccecentral.userInterface.reports.ccereports;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CCEReportsActivity_MembersInjector implements MembersInjector<CCEReportsActivity> {
  private final Provider<CCEReportsMvpPresenter<CCEReportsMvpView>> presenterProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentAndroidInjectorProvider;

  public CCEReportsActivity_MembersInjector(
      Provider<CCEReportsMvpPresenter<CCEReportsMvpView>> presenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentAndroidInjectorProvider) {
    this.presenterProvider = presenterProvider;
    this.fragmentAndroidInjectorProvider = fragmentAndroidInjectorProvider;
  }

  public static MembersInjector<CCEReportsActivity> create(
      Provider<CCEReportsMvpPresenter<CCEReportsMvpView>> presenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentAndroidInjectorProvider) {
    return new CCEReportsActivity_MembersInjector(presenterProvider, fragmentAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(CCEReportsActivity instance) {
    // Providers are asked again on every injectMembers call, so a second injection may assign a
    // different presenter, depending on how the provider is scoped.
    injectPresenter(instance, presenterProvider.get());
    injectFragmentAndroidInjector(instance, fragmentAndroidInjectorProvider.get());
  }

  public static void injectPresenter(
      CCEReportsActivity instance, CCEReportsMvpPresenter<CCEReportsMvpView> presenter) {
    // Direct assignment works because the field has package access and this class is in the
    // activity's package.
    instance.presenter = presenter;
  }

  public static void injectFragmentAndroidInjector(
      CCEReportsActivity instance, DispatchingAndroidInjector<Fragment> fragmentAndroidInjector) {
    instance.fragmentAndroidInjector = fragmentAndroidInjector;
  }
}
