/*
 * Registers SubmittedBugsFragment for Dagger Android injection, using the bindings of
 * SubmittedBugsModule.
 */
package com.evrivia.imagine.ccecentral.userInterface.bugreport.submittedbugs;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class SubmittedBugsFragmentProvider {

    @ContributesAndroidInjector(modules = SubmittedBugsModule.class)
    abstract SubmittedBugsFragment bindSubmittedBugsFragment();
}
