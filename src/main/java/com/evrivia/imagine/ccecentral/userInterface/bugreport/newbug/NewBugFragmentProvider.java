/*
 * Asks Dagger for an injector for NewBugFragment whose subcomponent installs NewBugModule.
 */
package com.evrivia.imagine.ccecentral.userInterface.bugreport.newbug;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class NewBugFragmentProvider {

  @ContributesAndroidInjector(modules = NewBugModule.class)
  abstract NewBugFragment bindNewBugFragment();
}
