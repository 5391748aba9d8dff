/*
 * Copies dependencies into the fields of a UserReportsActivity. The injector keeps one Provider
 * per field, and injectMembers pulls a value from each provider and hands it to the matching
 * static inject method, which assigns the field directly. The static methods can also be called
 * alone to set a single field, and create is a static shortcut for the constructor.
 */
package com.evrivia.imagine.ccecentral.userInterface.reports.userreports;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class UserReportsActivity_MembersInjector implements MembersInjector<UserReportsActivity> {
  private final Provider<UserReportsMvpPresenter<UserReportsMvpView>> presenterProvider;

  private final Provider<LinearLayoutManager> linearLayoutManagerProvider;

  private final Provider<UserReportAdapter> userReportAdapterProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentAndroidInjectorProvider;

  public UserReportsActivity_MembersInjector(
      Provider<UserReportsMvpPresenter<UserReportsMvpView>> presenterProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<UserReportAdapter> userReportAdapterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentAndroidInjectorProvider) {
    this.presenterProvider = presenterProvider;
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
    this.userReportAdapterProvider = userReportAdapterProvider;
    this.fragmentAndroidInjectorProvider = fragmentAndroidInjectorProvider;
  }

  public static MembersInjector<UserReportsActivity> create(
      Provider<UserReportsMvpPresenter<UserReportsMvpView>> presenterProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<UserReportAdapter> userReportAdapterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentAndroidInjectorProvider) {
    return new UserReportsActivity_MembersInjector(presenterProvider, linearLayoutManagerProvider, userReportAdapterProvider, fragmentAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(UserReportsActivity instance) {
    // Fields are filled in a fixed order: presenter, layout manager, adapter, then fragment
    // injector. Each get() may build a new object or return a shared one, depending on how that
    // provider is scoped.
    injectPresenter(instance, presenterProvider.get());
    injectLinearLayoutManager(instance, linearLayoutManagerProvider.get());
    injectUserReportAdapter(instance, userReportAdapterProvider.get());
    injectFragmentAndroidInjector(instance, fragmentAndroidInjectorProvider.get());
  }

  public static void injectPresenter(UserReportsActivity instance,
      UserReportsMvpPresenter<UserReportsMvpView> presenter) {
    // The field is written directly from this class, so it must stay visible to this package and
    // cannot be private.
    instance.presenter = presenter;
  }

  public static void injectLinearLayoutManager(UserReportsActivity instance,
      LinearLayoutManager linearLayoutManager) {
    instance.linearLayoutManager = linearLayoutManager;
  }

  public static void injectUserReportAdapter(UserReportsActivity instance,
      UserReportAdapter userReportAdapter) {
    instance.userReportAdapter = userReportAdapter;
  }

  public static void injectFragmentAndroidInjector(UserReportsActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentAndroidInjector) {
    instance.fragmentAndroidInjector = fragmentAndroidInjector;
  }
}
