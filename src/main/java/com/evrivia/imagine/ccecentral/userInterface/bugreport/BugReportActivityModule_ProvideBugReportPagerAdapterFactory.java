/*
 * Produces the bug-report pager adapter on demand: get() takes the current activity from its
 * provider and runs the module's provide method. The static helpers let the same path run without
 * a factory instance. A null result from the module is rejected, not returned.
 */
package com.evrivia.imagine.ccecentral.userInterface.bugreport;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BugReportActivityModule_ProvideBugReportPagerAdapterFactory
    implements Factory<BugReportPagerAdapter> {
  private final BugReportActivityModule module;

  private final Provider<BugReportActivity> bugReportActivityProvider;

  public BugReportActivityModule_ProvideBugReportPagerAdapterFactory(
      BugReportActivityModule module, Provider<BugReportActivity> bugReportActivityProvider) {
    this.module = module;
    this.bugReportActivityProvider = bugReportActivityProvider;
  }

  @Override
  public BugReportPagerAdapter get() {
    return provideInstance(module, bugReportActivityProvider);
  }

  public static BugReportPagerAdapter provideInstance(
      BugReportActivityModule module,
      Provider<BugReportActivity> bugReportActivityProvider) {
    // The activity is fetched on every call and the module creates a new adapter, so each get()
    // yields a fresh adapter rather than a shared one.
    return proxyProvideBugReportPagerAdapter(module, bugReportActivityProvider.get());
  }

  public static BugReportActivityModule_ProvideBugReportPagerAdapterFactory create(
      BugReportActivityModule module, Provider<BugReportActivity> bugReportActivityProvider) {
    return new BugReportActivityModule_ProvideBugReportPagerAdapterFactory(
        module, bugReportActivityProvider);
  }

  public static BugReportPagerAdapter proxyProvideBugReportPagerAdapter(
      BugReportActivityModule instance, BugReportActivity bugReportActivity) {
    // checkNotNull throws a NullPointerException with this message if the module ever returns
    // null.
    return Preconditions.checkNotNull(
        instance.provideBugReportPagerAdapter(bugReportActivity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
