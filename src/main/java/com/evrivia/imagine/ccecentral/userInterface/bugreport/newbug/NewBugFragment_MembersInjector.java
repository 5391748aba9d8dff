/*
 * Fills NewBugFragment's presenter and screenshot adapter fields: injectMembers takes one value
 * from each provider and writes it into the fragment's package-visible field. The static inject
 * methods each do one assignment.
 */
package com.evrivia.imagine.ccecentral.userInterface.bugreport.newbug;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewBugFragment_MembersInjector implements MembersInjector<NewBugFragment> {
  private final Provider<NewBugMvpPresenter<NewBugMvpView>> presenterProvider;

  private final Provider<ScreenShotsAdapter> screensAdapterProvider;

  public NewBugFragment_MembersInjector(
      Provider<NewBugMvpPresenter<NewBugMvpView>> presenterProvider,
      Provider<ScreenShotsAdapter> screensAdapterProvider) {
    this.presenterProvider = presenterProvider;
    this.screensAdapterProvider = screensAdapterProvider;
  }

  public static MembersInjector<NewBugFragment> create(
      Provider<NewBugMvpPresenter<NewBugMvpView>> presenterProvider,
      Provider<ScreenShotsAdapter> screensAdapterProvider) {
    return new NewBugFragment_MembersInjector(presenterProvider, screensAdapterProvider);
  }

  @Override
  public void injectMembers(NewBugFragment instance) {
    // Each call pulls new values from the providers, so injecting again replaces both fields.
    injectPresenter(instance, presenterProvider.get());
    injectScreensAdapter(instance, screensAdapterProvider.get());
  }

  public static void injectPresenter(
      NewBugFragment instance, NewBugMvpPresenter<NewBugMvpView> presenter) {
    // This is a direct field write from another class, so the fragment's fields can't be private.
    instance.presenter = presenter;
  }

  public static void injectScreensAdapter(
      NewBugFragment instance, ScreenShotsAdapter screensAdapter) {
    instance.screensAdapter = screensAdapter;
  }
}
