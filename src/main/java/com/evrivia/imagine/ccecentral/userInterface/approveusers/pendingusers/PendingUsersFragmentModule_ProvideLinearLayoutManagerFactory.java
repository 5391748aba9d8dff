/*
 * Builds the LinearLayoutManager given to the fragment. get resolves the activity from its
 * provider, then proxyProvideLinearLayoutManager calls the module method and checks that the
 * result is not null. Both static methods can also be used without a factory instance, and create
 * only wraps the constructor.
 */
package com.evrivia.imagine.ccecentral.userInterface.approveusers.pendingusers;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.evrivia.imagine.ccecentral.userInterface.approveusers.ApproveUsersActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PendingUsersFragmentModule_ProvideLinearLayoutManagerFactory implements Factory<LinearLayoutManager> {
  private final PendingUsersFragmentModule module;

  private final Provider<ApproveUsersActivity> activityProvider;

  public PendingUsersFragmentModule_ProvideLinearLayoutManagerFactory(
      PendingUsersFragmentModule module,
      Provider<ApproveUsersActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public LinearLayoutManager get() {
    return provideInstance(module, activityProvider);
  }

  /**
   * Nothing is cached, so each call returns a new manager from the module, which keeps one manager
   * per RecyclerView.
   */
  public static LinearLayoutManager provideInstance(
      PendingUsersFragmentModule module,
      Provider<ApproveUsersActivity> activityProvider) {
    return proxyProvideLinearLayoutManager(module, activityProvider.get());
  }

  public static PendingUsersFragmentModule_ProvideLinearLayoutManagerFactory create(
      PendingUsersFragmentModule module,
      Provider<ApproveUsersActivity> activityProvider) {
    return new PendingUsersFragmentModule_ProvideLinearLayoutManagerFactory(module, activityProvider);
  }

  public static LinearLayoutManager proxyProvideLinearLayoutManager(
      PendingUsersFragmentModule instance,
      ApproveUsersActivity activity) {
    // Throws with this message if the module ever returns null.
    return Preconditions.checkNotNull(
        instance.provideLinearLayoutManager(activity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
