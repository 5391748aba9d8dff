/*
 * Supplies AppDbHelper instances to Dagger. get() pulls a DbOpenHelper from the provider and wraps
 * it in a new AppDbHelper, while the static methods build the factory or a helper directly.
 */
package com.evrivia.imagine.ccecentral.data.database;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppDbHelper_Factory implements Factory<AppDbHelper> {
  private final Provider<DbOpenHelper> dbOpenHelperProvider;

  public AppDbHelper_Factory(Provider<DbOpenHelper> dbOpenHelperProvider) {
    this.dbOpenHelperProvider = dbOpenHelperProvider;
  }

  @Override
  public AppDbHelper get() {
    return provideInstance(dbOpenHelperProvider);
  }

  /**
   * Builds a new AppDbHelper on every call. Any single-instance rule comes from the provider and
   * scope around it.
   */
  public static AppDbHelper provideInstance(Provider<DbOpenHelper> dbOpenHelperProvider) {
    return new AppDbHelper(dbOpenHelperProvider.get());
  }

  public static AppDbHelper_Factory create(Provider<DbOpenHelper> dbOpenHelperProvider) {
    return new AppDbHelper_Factory(dbOpenHelperProvider);
  }

  public static AppDbHelper newAppDbHelper(DbOpenHelper dbOpenHelper) {
    return new AppDbHelper(dbOpenHelper);
  }
}
