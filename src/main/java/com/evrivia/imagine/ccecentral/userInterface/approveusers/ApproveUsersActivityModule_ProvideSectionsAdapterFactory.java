/*
 * Dagger factory that produces a SectionsPagerAdapter by calling
 * ApproveUsersActivityModule.provideSectionsAdapter. get() goes through provideInstance, which
 * asks the provider for the activity on every call and passes it to proxyProvideSectionsAdapter.
 * That static method rejects a null result from the module through Preconditions.checkNotNull,
 * using a fixed message. create() is the static builder used when the graph is wired.
 */
package com.evrivia.imagine.ccecentral.userInterface.approveusers;

import com.evrivia.imagine.ccecentral.userInterface.approveusers.ApproveUsersActivity.SectionsPagerAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApproveUsersActivityModule_ProvideSectionsAdapterFactory implements Factory<SectionsPagerAdapter> {
  private final ApproveUsersActivityModule module;

  private final Provider<ApproveUsersActivity> approveUsersActivityProvider;

  public ApproveUsersActivityModule_ProvideSectionsAdapterFactory(ApproveUsersActivityModule module,
      Provider<ApproveUsersActivity> approveUsersActivityProvider) {
    this.module = module;
    this.approveUsersActivityProvider = approveUsersActivityProvider;
  }

  @Override
  public SectionsPagerAdapter get() {
    return provideInstance(module, approveUsersActivityProvider);
  }

  public static SectionsPagerAdapter provideInstance(ApproveUsersActivityModule module,
      Provider<ApproveUsersActivity> approveUsersActivityProvider) {
    // Nothing is cached here, so each get() builds a new adapter around the current activity.
    return proxyProvideSectionsAdapter(module, approveUsersActivityProvider.get());
  }

  public static ApproveUsersActivityModule_ProvideSectionsAdapterFactory create(
      ApproveUsersActivityModule module,
      Provider<ApproveUsersActivity> approveUsersActivityProvider) {
    return new ApproveUsersActivityModule_ProvideSectionsAdapterFactory(module, approveUsersActivityProvider);
  }

  public static SectionsPagerAdapter proxyProvideSectionsAdapter(
      ApproveUsersActivityModule instance, ApproveUsersActivity approveUsersActivity) {
    return Preconditions.checkNotNull(instance.provideSectionsAdapter(approveUsersActivity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
