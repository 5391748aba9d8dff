/*
 * Supplies a LinearLayoutManager to Dagger by taking the activity from its provider and passing it
 * to the module's provideLinearLayoutManager method. Each get call resolves the activity again and
 * calls the module again, so no instance is cached here. A null result from the module fails at
 * once through Preconditions.checkNotNull instead of reaching the injected field.
 */
package com.evrivia.imagine.ccecentral.userInterface.submittedforms;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SubmittedFormsActivityModule_ProvideLinearLayoutManagerFactory
    implements Factory<LinearLayoutManager> {
  private final SubmittedFormsActivityModule module;

  private final Provider<SubmittedFormsActivity> activityProvider;

  public SubmittedFormsActivityModule_ProvideLinearLayoutManagerFactory(
      SubmittedFormsActivityModule module, Provider<SubmittedFormsActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public LinearLayoutManager get() {
    return provideInstance(module, activityProvider);
  }

  public static LinearLayoutManager provideInstance(
      SubmittedFormsActivityModule module, Provider<SubmittedFormsActivity> activityProvider) {
    // The activity is fetched from its provider only at call time, so building the factory through
    // create does not need the activity yet.
    return proxyProvideLinearLayoutManager(module, activityProvider.get());
  }

  public static SubmittedFormsActivityModule_ProvideLinearLayoutManagerFactory create(
      SubmittedFormsActivityModule module, Provider<SubmittedFormsActivity> activityProvider) {
    return new SubmittedFormsActivityModule_ProvideLinearLayoutManagerFactory(
        module, activityProvider);
  }

  public static LinearLayoutManager proxyProvideLinearLayoutManager(
      SubmittedFormsActivityModule instance, SubmittedFormsActivity activity) {
    return Preconditions.checkNotNull(
        instance.provideLinearLayoutManager(activity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
