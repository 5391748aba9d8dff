package com.evrivia.imagine.ccecentral.userInterface.base;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * Dagger module that lets AndroidSupportInjection build an injector for OTPDialogFragment.
 */
@Module
public abstract class OTPDialogFragmentProvider {

  @ContributesAndroidInjector
  abstract OTPDialogFragment bindOtpDialogFragment();
}
