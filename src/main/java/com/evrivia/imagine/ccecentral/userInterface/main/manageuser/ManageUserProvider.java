/*
 * Declares that dagger-android builds an injector for ManageUserFragment through this module.
 */
package com.evrivia.imagine.ccecentral.userInterface.main.manageuser;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class ManageUserProvider {

    @ContributesAndroidInjector
    abstract ManageUserFragment bindManageUserFragment();
}
