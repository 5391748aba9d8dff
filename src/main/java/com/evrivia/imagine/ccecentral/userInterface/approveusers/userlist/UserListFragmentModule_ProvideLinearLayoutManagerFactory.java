/*
 * Supplies a LinearLayoutManager to Dagger's object graph by taking the ApproveUsersActivity from
 * activityProvider and handing it to UserListFragmentModule.provideLinearLayoutManager. get()
 * delegates to the static provideInstance, which resolves the activity and calls
 * proxyProvideLinearLayoutManager; that method rejects a null result by throwing with the given
 * message. create() is the static constructor used when the graph is wired. Nothing is cached
 * here, so each get() calls the module method again.
 */
package com.evrivia.imagine.ccecentral.userInterface.approveusers.userlist;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.evrivia.imagine.ccecentral.userInterface.approveusers.ApproveUsersActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserListFragmentModule_ProvideLinearLayoutManagerFactory implements Factory<LinearLayoutManager> {
  private final UserListFragmentModule module;

  private final Provider<ApproveUsersActivity> activityProvider;

  public UserListFragmentModule_ProvideLinearLayoutManagerFactory(UserListFragmentModule module,
      Provider<ApproveUsersActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public LinearLayoutManager get() {
    return provideInstance(module, activityProvider);
  }

  public static LinearLayoutManager provideInstance(UserListFragmentModule module,
      Provider<ApproveUsersActivity> activityProvider) {
    // The activity is resolved on each call rather than stored, so each layout manager is built
    // for whatever activity the provider returns at that moment.
    return proxyProvideLinearLayoutManager(module, activityProvider.get());
  }

  public static UserListFragmentModule_ProvideLinearLayoutManagerFactory create(
      UserListFragmentModule module, Provider<ApproveUsersActivity> activityProvider) {
    return new UserListFragmentModule_ProvideLinearLayoutManagerFactory(module, activityProvider);
  }

  public static LinearLayoutManager proxyProvideLinearLayoutManager(UserListFragmentModule instance,
      ApproveUsersActivity activity) {
    // checkNotNull turns a null from the module into an immediate failure here instead of a later
    // failure in the fragment.
    return Preconditions.checkNotNull(
        instance.provideLinearLayoutManager(activity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
