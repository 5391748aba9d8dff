/*
 * Dagger factory that builds the analytics helper from a context provider.
 */
package com.evrivia.imagine.ccecentral.analytics;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FirebaseAnalyticsHelper_Factory implements Factory<FirebaseAnalyticsHelper> {
  private final Provider<Context> contextProvider;

  public FirebaseAnalyticsHelper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseAnalyticsHelper get() {
    // Each call asks the provider for a context and constructs a new helper; this factory caches
    // nothing.
    return provideInstance(contextProvider);
  }

  public static FirebaseAnalyticsHelper provideInstance(Provider<Context> contextProvider) {
    return new FirebaseAnalyticsHelper(contextProvider.get());
  }

  /**
   * Only stores the provider; the context is fetched later, when get is called.
   */
  public static FirebaseAnalyticsHelper_Factory create(Provider<Context> contextProvider) {
    return new FirebaseAnalyticsHelper_Factory(contextProvider);
  }

  /**
   * Builds a helper straight from a context, without going through a provider.
   */
  public static FirebaseAnalyticsHelper newFirebaseAnalyticsHelper(Context context) {
    return new FirebaseAnalyticsHelper(context);
  }
}
