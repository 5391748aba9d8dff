package com.evrivia.imagine.ccecentral.userInterface.main.manageuser;

import dagger.Module;

/**
 * Dagger module declaring the binding method for ManageUserFragment.
 */
@Module
public abstract class ManageUserProvider {

    abstract ManageUserFragment bindManageUserFragment();
}
