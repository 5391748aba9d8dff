/*
 * Dagger factory for the module's presenter binding. get passes the module and a presenter from
 * editUserPresenterProvider to provideEditUserMvpPresenter, then checks the result for null.
 * create and the static helpers offer the same path to callers that hold no factory instance.
 */
package com.evrivia.imagine.ccecentral.userInterface.edituser;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditUserModule_ProvideEditUserMvpPresenterFactory implements Factory<EditUserMvpPresenter<EditUserMvpView>> {
  private final EditUserModule module;

  private final Provider<EditUserPresenter<EditUserMvpView>> editUserPresenterProvider;

  public EditUserModule_ProvideEditUserMvpPresenterFactory(EditUserModule module,
      Provider<EditUserPresenter<EditUserMvpView>> editUserPresenterProvider) {
    this.module = module;
    this.editUserPresenterProvider = editUserPresenterProvider;
  }

  @Override
  public EditUserMvpPresenter<EditUserMvpView> get() {
    return provideInstance(module, editUserPresenterProvider);
  }

  public static EditUserMvpPresenter<EditUserMvpView> provideInstance(EditUserModule module,
      Provider<EditUserPresenter<EditUserMvpView>> editUserPresenterProvider) {
    // A presenter is requested from the provider on every get; nothing is cached here.
    return proxyProvideEditUserMvpPresenter(module, editUserPresenterProvider.get());
  }

  public static EditUserModule_ProvideEditUserMvpPresenterFactory create(EditUserModule module,
      Provider<EditUserPresenter<EditUserMvpView>> editUserPresenterProvider) {
    return new EditUserModule_ProvideEditUserMvpPresenterFactory(module, editUserPresenterProvider);
  }

  public static EditUserMvpPresenter<EditUserMvpView> proxyProvideEditUserMvpPresenter(
      EditUserModule instance, EditUserPresenter<EditUserMvpView> editUserPresenter) {
    // A null from the module method fails here with this message instead of reaching the
    // activity's field.
    return Preconditions.checkNotNull(instance.provideEditUserMvpPresenter(editUserPresenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
