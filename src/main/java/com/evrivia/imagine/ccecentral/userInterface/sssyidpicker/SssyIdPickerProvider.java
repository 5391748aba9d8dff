/*
 * Marks SssyIdDialogFragment as a fragment that receives its own injector and subcomponent.
 */
package com.evrivia.imagine.ccecentral.userInterface.sssyidpicker;

import dagger.Module;

@Module
public abstract class SssyIdPickerProvider {

    abstract SssyIdDialogFragment bindSssyIdDialogFragment();
}
