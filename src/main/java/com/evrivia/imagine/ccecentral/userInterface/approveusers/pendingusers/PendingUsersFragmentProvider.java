/*
 * Declares an injector for PendingUsersFragment whose bindings include those of
 * PendingUsersFragmentModule.
 */
package com.evrivia.imagine.ccecentral.userInterface.approveusers.pendingusers;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class PendingUsersFragmentProvider {

    @ContributesAndroidInjector(modules = PendingUsersFragmentModule.class)
    abstract PendingUsersFragment bindPendingUsersFragment();
}
