/*
 * Builds DbOpenHelper instances from three providers for dependency injection. Each get() call
 * reads the context, name and user id from their providers and constructs a new helper, so any
 * single-instance reuse has to come from whatever wraps this factory.
 */
package com.evrivia.imagine.ccecentral.data.database;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DbOpenHelper_Factory implements Factory<DbOpenHelper> {
  private final Provider<Context> contextProvider;

  private final Provider<String> nameProvider;

  private final Provider<String> userIdProvider;

  public DbOpenHelper_Factory(
      Provider<Context> contextProvider,
      Provider<String> nameProvider,
      Provider<String> userIdProvider) {
    this.contextProvider = contextProvider;
    this.nameProvider = nameProvider;
    this.userIdProvider = userIdProvider;
  }

  @Override
  public DbOpenHelper get() {
    return provideInstance(contextProvider, nameProvider, userIdProvider);
  }

  public static DbOpenHelper provideInstance(
      Provider<Context> contextProvider,
      Provider<String> nameProvider,
      Provider<String> userIdProvider) {
    // nameProvider and userIdProvider are both Provider<String>, so swapping them would still
    // compile; the order must match the constructor, and the user id may come back null.
    return new DbOpenHelper(contextProvider.get(), nameProvider.get(), userIdProvider.get());
  }

  public static DbOpenHelper_Factory create(
      Provider<Context> contextProvider,
      Provider<String> nameProvider,
      Provider<String> userIdProvider) {
    return new DbOpenHelper_Factory(contextProvider, nameProvider, userIdProvider);
  }

  public static DbOpenHelper newDbOpenHelper(Context context, String name, String userId) {
    return new DbOpenHelper(context, name, userId);
  }
}
