/*
 * Hands out CompositeDisposable instances from ApplicationModule.provideCompositeDisposable. get()
 * goes through provideInstance to the proxy, which invokes the module method and refuses a null
 * result.
 */
package com.evrivia.imagine.ccecentral.dependency.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

public final class ApplicationModule_ProvideCompositeDisposableFactory implements Factory<CompositeDisposable> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideCompositeDisposableFactory(ApplicationModule module) {
    this.module = module;
  }

  /**
   * No caching here: each get() reaches the module method again, so sharing depends on the
   * module's implementation.
   */
  @Override
  public CompositeDisposable get() {
    return provideInstance(module);
  }

  public static CompositeDisposable provideInstance(ApplicationModule module) {
    return proxyProvideCompositeDisposable(module);
  }

  /**
   * Builds the factory around the given module, which is kept for every later get().
   */
  public static ApplicationModule_ProvideCompositeDisposableFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideCompositeDisposableFactory(module);
  }

  /**
   * Static entry that calls the module directly; a null return throws NullPointerException with
   * the quoted message.
   */
  public static CompositeDisposable proxyProvideCompositeDisposable(ApplicationModule instance) {
    return Preconditions.checkNotNull(
        instance.provideCompositeDisposable(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
