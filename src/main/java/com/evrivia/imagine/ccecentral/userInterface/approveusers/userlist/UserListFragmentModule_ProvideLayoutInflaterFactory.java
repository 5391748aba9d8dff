/*
 * Dagger factory for the module's provideLayoutInflater. get() takes the activity from its
 * provider on every call and asks the module for an inflater. A null from the module throws
 * instead of being injected.
 */
package com.evrivia.imagine.ccecentral.userInterface.approveusers.userlist;

import android.view.LayoutInflater;

import com.evrivia.imagine.ccecentral.userInterface.approveusers.ApproveUsersActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserListFragmentModule_ProvideLayoutInflaterFactory implements Factory<LayoutInflater> {
  private final UserListFragmentModule module;

  private final Provider<ApproveUsersActivity> activityProvider;

  public UserListFragmentModule_ProvideLayoutInflaterFactory(
      UserListFragmentModule module, Provider<ApproveUsersActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public LayoutInflater get() {
    // Nothing is cached, so every get() builds a new inflater.
    return provideInstance(module, activityProvider);
  }

  public static LayoutInflater provideInstance(
      UserListFragmentModule module, Provider<ApproveUsersActivity> activityProvider) {
    // The activity is fetched at call time, not when the factory is created.
    return proxyProvideLayoutInflater(module, activityProvider.get());
  }

  public static UserListFragmentModule_ProvideLayoutInflaterFactory create(
      UserListFragmentModule module, Provider<ApproveUsersActivity> activityProvider) {
    return new UserListFragmentModule_ProvideLayoutInflaterFactory(module, activityProvider);
  }

  public static LayoutInflater proxyProvideLayoutInflater(
      UserListFragmentModule instance, ApproveUsersActivity activity) {
    // checkNotNull throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(
        instance.provideLayoutInflater(activity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
