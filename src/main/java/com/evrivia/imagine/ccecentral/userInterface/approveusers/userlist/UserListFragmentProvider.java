/*
 * Declares to Dagger Android that UserListFragment gets its own injector, built with the bindings
 * of UserListFragmentModule.
 */
package com.evrivia.imagine.ccecentral.userInterface.approveusers.userlist;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class UserListFragmentProvider {

    @ContributesAndroidInjector(modules = UserListFragmentModule.class)
    abstract UserListFragment bindUserListFragment();
}
