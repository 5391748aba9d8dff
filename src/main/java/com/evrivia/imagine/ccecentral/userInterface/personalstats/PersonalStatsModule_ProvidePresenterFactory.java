/*
 * Dagger factory for the module's presenter binding: get takes a PersonalStatsPresenter from the
 * provider and passes it through the module's providePresenter.
 */
package com.evrivia.imagine.ccecentral.userInterface.personalstats;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PersonalStatsModule_ProvidePresenterFactory implements Factory<PersonalStatsMvpPresenter<PersonalStatsMvpView>> {
  private final PersonalStatsModule module;

  private final Provider<PersonalStatsPresenter<PersonalStatsMvpView>> presenterProvider;

  public PersonalStatsModule_ProvidePresenterFactory(PersonalStatsModule module,
      Provider<PersonalStatsPresenter<PersonalStatsMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public PersonalStatsMvpPresenter<PersonalStatsMvpView> get() {
    return provideInstance(module, presenterProvider);
  }

  public static PersonalStatsMvpPresenter<PersonalStatsMvpView> provideInstance(
      PersonalStatsModule module,
      Provider<PersonalStatsPresenter<PersonalStatsMvpView>> presenterProvider) {
    return proxyProvidePresenter(module, presenterProvider.get());
  }

  /**
   * Stores the module and provider only; nothing is built until get is called.
   */
  public static PersonalStatsModule_ProvidePresenterFactory create(PersonalStatsModule module,
      Provider<PersonalStatsPresenter<PersonalStatsMvpView>> presenterProvider) {
    return new PersonalStatsModule_ProvidePresenterFactory(module, presenterProvider);
  }

  /**
   * A null from providePresenter fails Dagger's not-null check, because the method is not marked
   * Nullable.
   */
  public static PersonalStatsMvpPresenter<PersonalStatsMvpView> proxyProvidePresenter(
      PersonalStatsModule instance,
      PersonalStatsPresenter<PersonalStatsMvpView> presenter) {
    return Preconditions.checkNotNull(instance.providePresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
