package com.evrivia.imagine.ccecentral.userInterface.approveusers.userlist;

import dagger.Module;

@Module
public abstract class UserListFragmentProvider {

    /**
     * Entry for UserListFragment injection; its subcomponent installs UserListFragmentModule.
     */
    abstract UserListFragment bindUserListFragment();
}
