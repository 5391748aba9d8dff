/*
 * Fills four fields of a SubmittedFormsActivity: the presenter, the linear layout manager, the
 * recycler adapter and the fragment injector. injectMembers draws one value from each provider per
 * call and writes it with the matching static setter. Each setter assigns the field directly, so
 * those fields must be visible within this package. The static setters can also be called one at a
 * time to set a single field without any provider.
 */
package com.evrivia.imagine.ccecentral.userInterface.submittedforms;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SubmittedFormsActivity_MembersInjector
    implements MembersInjector<SubmittedFormsActivity> {
  private final Provider<SubmittedFormsMvpPresenter<SubmittedFormsMvpView>> presenterProvider;

  private final Provider<LinearLayoutManager> linearLayoutManagerProvider;

  private final Provider<SubmittedFormsRecyclerAdapter> recyclerAdapterProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  public SubmittedFormsActivity_MembersInjector(
      Provider<SubmittedFormsMvpPresenter<SubmittedFormsMvpView>> presenterProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<SubmittedFormsRecyclerAdapter> recyclerAdapterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    this.presenterProvider = presenterProvider;
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
    this.recyclerAdapterProvider = recyclerAdapterProvider;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
  }

  /**
   * Works the same as the constructor. The providers are only stored here, so none of them is
   * queried until injectMembers runs.
   */
  public static MembersInjector<SubmittedFormsActivity> create(
      Provider<SubmittedFormsMvpPresenter<SubmittedFormsMvpView>> presenterProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider,
      Provider<SubmittedFormsRecyclerAdapter> recyclerAdapterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    return new SubmittedFormsActivity_MembersInjector(
        presenterProvider,
        linearLayoutManagerProvider,
        recyclerAdapterProvider,
        fragmentInjectorProvider);
  }

  @Override
  public void injectMembers(SubmittedFormsActivity instance) {
    // Fields are set in a fixed order, presenter first and fragment injector last. If a provider
    // throws, the fields after it stay unset and the ones before it keep their new values.
    injectPresenter(instance, presenterProvider.get());
    injectLinearLayoutManager(instance, linearLayoutManagerProvider.get());
    injectRecyclerAdapter(instance, recyclerAdapterProvider.get());
    injectFragmentInjector(instance, fragmentInjectorProvider.get());
  }

  public static void injectPresenter(
      SubmittedFormsActivity instance,
      SubmittedFormsMvpPresenter<SubmittedFormsMvpView> presenter) {
    // This is a plain field write with no null check, so a null passed in is stored as it is.
    instance.presenter = presenter;
  }

  public static void injectLinearLayoutManager(
      SubmittedFormsActivity instance, LinearLayoutManager linearLayoutManager) {
    instance.linearLayoutManager = linearLayoutManager;
  }

  public static void injectRecyclerAdapter(
      SubmittedFormsActivity instance, SubmittedFormsRecyclerAdapter recyclerAdapter) {
    instance.recyclerAdapter = recyclerAdapter;
  }

  public static void injectFragmentInjector(
      SubmittedFormsActivity instance, DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }
}
