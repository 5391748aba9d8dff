/*
 * Supplies the list presenter under its CoobserveListMvpPresenter type by taking a
 * CoobserveListPresenter from presenterProvider and passing it through
 * CoobserveListModule.providePresenter. This factory does no caching and resolves the provider on
 * every get(), so whether instances are shared depends only on presenterProvider.
 */
package com.evrivia.imagine.ccecentral.userInterface.coobserve.list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CoobserveListModule_ProvidePresenterFactory implements Factory<CoobserveListMvpPresenter<CoobserveListMvpView>> {
  private final CoobserveListModule module;

  private final Provider<CoobserveListPresenter<CoobserveListMvpView>> presenterProvider;

  public CoobserveListModule_ProvidePresenterFactory(CoobserveListModule module,
      Provider<CoobserveListPresenter<CoobserveListMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public CoobserveListMvpPresenter<CoobserveListMvpView> get() {
    return provideInstance(module, presenterProvider);
  }

  public static CoobserveListMvpPresenter<CoobserveListMvpView> provideInstance(
      CoobserveListModule module,
      Provider<CoobserveListPresenter<CoobserveListMvpView>> presenterProvider) {
    // The concrete presenter is obtained first and then handed to the module, which returns it as
    // the interface type.
    return proxyProvidePresenter(module, presenterProvider.get());
  }

  public static CoobserveListModule_ProvidePresenterFactory create(CoobserveListModule module,
      Provider<CoobserveListPresenter<CoobserveListMvpView>> presenterProvider) {
    return new CoobserveListModule_ProvidePresenterFactory(module, presenterProvider);
  }

  public static CoobserveListMvpPresenter<CoobserveListMvpView> proxyProvidePresenter(
      CoobserveListModule instance, CoobserveListPresenter<CoobserveListMvpView> presenter) {
    // Throws a NullPointerException with this message if providePresenter returns null; since the
    // module returns its argument, that happens only when the provider supplied null.
    return Preconditions.checkNotNull(instance.providePresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
