/*
 * Declares Step1Fragment as injectable through Android injection, with Step1FragmentModule
 * supplying its presenter binding.
 */
package com.evrivia.imagine.ccecentral.userInterface.register.step1;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class Step1FragmentProvider {

    @ContributesAndroidInjector(modules = {Step1FragmentModule.class})
    abstract Step1Fragment bindStep1Fragment();
}
