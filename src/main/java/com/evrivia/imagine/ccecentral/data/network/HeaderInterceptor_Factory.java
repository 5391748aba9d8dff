/*
 * Dagger factory for HeaderInterceptor: get() and provideInstance take an ApiHeader from the
 * provider and build a new interceptor on every call, create wraps a provider, and
 * newHeaderInterceptor builds one from a given ApiHeader. It sits in the same package because the
 * constructor is package-private.
 */
package com.evrivia.imagine.ccecentral.data.network;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HeaderInterceptor_Factory implements Factory<HeaderInterceptor> {
  private final Provider<ApiHeader> apiHeaderProvider;

  public HeaderInterceptor_Factory(Provider<ApiHeader> apiHeaderProvider) {
    this.apiHeaderProvider = apiHeaderProvider;
  }

  @Override
  public HeaderInterceptor get() {
    return provideInstance(apiHeaderProvider);
  }

  public static HeaderInterceptor provideInstance(Provider<ApiHeader> apiHeaderProvider) {
    return new HeaderInterceptor(apiHeaderProvider.get());
  }

  public static HeaderInterceptor_Factory create(Provider<ApiHeader> apiHeaderProvider) {
    return new HeaderInterceptor_Factory(apiHeaderProvider);
  }

  public static HeaderInterceptor newHeaderInterceptor(ApiHeader apiHeader) {
    return new HeaderInterceptor(apiHeader);
  }
}
