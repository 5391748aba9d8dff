/*
 * Asks for an injector for Step2Fragment whose bindings include Step2FragmentModule.
 */
package com.evrivia.imagine.ccecentral.userInterface.register.step2;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class Step2FragmentProvider {

  @ContributesAndroidInjector(modules = Step2FragmentModule.class)
  abstract Step2Fragment bindStep2Fragment();

}
