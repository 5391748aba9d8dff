/*
 * Dagger members injector for MainActivity: it takes a presenter, a pager adapter and a fragment
 * injector from three providers and assigns them straight into the activity's package-visible
 * @Inject fields. This direct assignment only compiles because it sits in the same package as
 * MainActivity.
 */
package com.evrivia.imagine.ccecentral.userInterface.main;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<MainMvpPresenter<MainMvpView>> mPresenterProvider;

  private final Provider<MainActivityPagerAdapter> pagerAdapterProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

  public MainActivity_MembersInjector(Provider<MainMvpPresenter<MainMvpView>> mPresenterProvider,
      Provider<MainActivityPagerAdapter> pagerAdapterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.pagerAdapterProvider = pagerAdapterProvider;
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<MainMvpPresenter<MainMvpView>> mPresenterProvider,
      Provider<MainActivityPagerAdapter> pagerAdapterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider) {
    return new MainActivity_MembersInjector(mPresenterProvider, pagerAdapterProvider, dispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // A fresh get is made on every provider for each injection, always in the same order:
    // presenter, pager adapter, then fragment injector.
    injectMPresenter(instance, mPresenterProvider.get());
    injectPagerAdapter(instance, pagerAdapterProvider.get());
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
  }

  /**
   * These static setters let a single field be injected on its own, without going through
   * injectMembers.
   */
  public static void injectMPresenter(MainActivity instance,
      MainMvpPresenter<MainMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectPagerAdapter(MainActivity instance,
      MainActivityPagerAdapter pagerAdapter) {
    instance.pagerAdapter = pagerAdapter;
  }

  public static void injectDispatchingAndroidInjector(MainActivity instance,
      DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector) {
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }
}
