/*
 * Dagger module that declares an injectable FormListFragment binding.
 */
package com.evrivia.imagine.ccecentral.userInterface.savedforms.formlist;

@dagger.Module
public interface FormListProvider {

    FormListFragment bindForm1ListFragment();
}
