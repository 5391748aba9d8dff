/*
 * Binds the concrete NewBugPresenter to its interface and builds the screenshot adapter from the
 * fragment.
 */
package com.evrivia.imagine.ccecentral.userInterface.bugreport.newbug;

import dagger.Module;
import dagger.Provides;

@Module
public class NewBugModule {

  @Provides
  NewBugMvpPresenter<NewBugMvpView> providePresenter(NewBugPresenter<NewBugMvpView> presenter) {
    return presenter;
  }

  @Provides
  ScreenShotsAdapter provideListAdapter(NewBugFragment fragment) {
    // The context and inflater are read from the fragment when the adapter is provided, not later.
    return new ScreenShotsAdapter(fragment.getContext(), fragment.getLayoutInflater());
  }

}
