/*
 * Creates a LayoutInflater for injection by taking the activity from its provider and calling
 * provideLayoutInflater on the module. get goes through provideInstance, which resolves the
 * activity, and then through proxyProvideLayoutInflater, which rejects a null result. create is a
 * static shortcut for the constructor.
 */
package com.evrivia.imagine.ccecentral.userInterface.approveusers.pendingusers;

import android.view.LayoutInflater;

import com.evrivia.imagine.ccecentral.userInterface.approveusers.ApproveUsersActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PendingUsersFragmentModule_ProvideLayoutInflaterFactory implements Factory<LayoutInflater> {
  private final PendingUsersFragmentModule module;

  private final Provider<ApproveUsersActivity> mActivityProvider;

  public PendingUsersFragmentModule_ProvideLayoutInflaterFactory(
      PendingUsersFragmentModule module,
      Provider<ApproveUsersActivity> mActivityProvider) {
    this.module = module;
    this.mActivityProvider = mActivityProvider;
  }

  @Override
  public LayoutInflater get() {
    return provideInstance(module, mActivityProvider);
  }

  /**
   * The activity is fetched from its provider on each call, and no inflater is cached here.
   */
  public static LayoutInflater provideInstance(
      PendingUsersFragmentModule module,
      Provider<ApproveUsersActivity> mActivityProvider) {
    return proxyProvideLayoutInflater(module, mActivityProvider.get());
  }

  public static PendingUsersFragmentModule_ProvideLayoutInflaterFactory create(
      PendingUsersFragmentModule module,
      Provider<ApproveUsersActivity> mActivityProvider) {
    return new PendingUsersFragmentModule_ProvideLayoutInflaterFactory(module, mActivityProvider);
  }

  public static LayoutInflater proxyProvideLayoutInflater(
      PendingUsersFragmentModule instance,
      ApproveUsersActivity mActivity) {
    // A null from the module method fails here with this message instead of reaching the fragment.
    return Preconditions.checkNotNull(
        instance.provideLayoutInflater(mActivity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
