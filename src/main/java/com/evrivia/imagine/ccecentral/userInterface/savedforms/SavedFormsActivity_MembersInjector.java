/*
 * Fills the three @Inject fields of a SavedFormsActivity from providers given at construction.
 * injectMembers fetches one value from each provider in turn, first the presenter, then the
 * fragment injector, then the tabs adapter. It stores each value by direct field assignment, which
 * is why those fields in the activity are not private. Each static inject method sets one field
 * and can be called on its own.
 */
package com.evrivia.imagine.ccecentral.userInterface.savedforms;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SavedFormsActivity_MembersInjector implements MembersInjector<SavedFormsActivity> {
  private final Provider<SavedFormsMvpPresenter<SavedFormsMvpView>> presenterProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider;

  private final Provider<SavedFormTabsAdapter> tabsAdapterProvider;

  public SavedFormsActivity_MembersInjector(
      Provider<SavedFormsMvpPresenter<SavedFormsMvpView>> presenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider,
      Provider<SavedFormTabsAdapter> tabsAdapterProvider) {
    this.presenterProvider = presenterProvider;
    this.androidInjectorProvider = androidInjectorProvider;
    this.tabsAdapterProvider = tabsAdapterProvider;
  }

  public static MembersInjector<SavedFormsActivity> create(
      Provider<SavedFormsMvpPresenter<SavedFormsMvpView>> presenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> androidInjectorProvider,
      Provider<SavedFormTabsAdapter> tabsAdapterProvider) {
    return new SavedFormsActivity_MembersInjector(presenterProvider, androidInjectorProvider, tabsAdapterProvider);
  }

  @Override
  public void injectMembers(SavedFormsActivity instance) {
    injectPresenter(instance, presenterProvider.get());
    injectAndroidInjector(instance, androidInjectorProvider.get());
    // The tabs adapter is built during this call, and its constructor reads the tab title
    // resources from the activity.
    injectTabsAdapter(instance, tabsAdapterProvider.get());
  }

  public static void injectPresenter(SavedFormsActivity instance,
      SavedFormsMvpPresenter<SavedFormsMvpView> presenter) {
    instance.presenter = presenter;
  }

  public static void injectAndroidInjector(SavedFormsActivity instance,
      DispatchingAndroidInjector<Fragment> androidInjector) {
    instance.androidInjector = androidInjector;
  }

  public static void injectTabsAdapter(SavedFormsActivity instance,
      SavedFormTabsAdapter tabsAdapter) {
    instance.tabsAdapter = tabsAdapter;
  }
}
