/*
 * Assigns the edit-profile activity's injected fields, the presenter and the fragment injector,
 * from two providers. injectMembers pulls each provider once per call and writes straight into the
 * package-visible fields, so this class must stay in the activity's package. This has to happen
 * before onCreate uses mPresenter, or that call would fail on a null field. The static inject
 * methods allow either field to be set on its own.
 */
package com.evrivia.imagine.ccecentral.userInterface.editprofile;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class EditProfileActivity_MembersInjector implements MembersInjector<EditProfileActivity> {
  private final Provider<EditProfileMvpPresenter<EditProfileMvpView>> mPresenterProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider;

  public EditProfileActivity_MembersInjector(
      Provider<EditProfileMvpPresenter<EditProfileMvpView>> mPresenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
  }

  public static MembersInjector<EditProfileActivity> create(
      Provider<EditProfileMvpPresenter<EditProfileMvpView>> mPresenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingAndroidInjectorProvider) {
    return new EditProfileActivity_MembersInjector(mPresenterProvider, dispatchingAndroidInjectorProvider);
  }

  @Override
  public void injectMembers(EditProfileActivity instance) {
    // The presenter is resolved and assigned before the fragment injector, matching the field
    // order.
    injectMPresenter(instance, mPresenterProvider.get());
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
  }

  public static void injectMPresenter(EditProfileActivity instance,
      EditProfileMvpPresenter<EditProfileMvpView> mPresenter) {
    // Direct field write is possible only because mPresenter is not private.
    instance.mPresenter = mPresenter;
  }

  public static void injectDispatchingAndroidInjector(EditProfileActivity instance,
      DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector) {
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }
}
