/*
 * Builds CreateNewPasswordViewModel objects for Dagger from two providers, one for the
 * reset-password repository and one for the login repository. create wraps the providers in a new
 * factory. Each get call asks both providers for an instance and passes them, repository first, to
 * newInstance, which calls the view model constructor directly.
 */
package com.gartenix.matitech.reset_password.create_new_password;

import com.gartenix.matitech.feature.login.LoginRepository;
import com.gartenix.matitech.reset_password.ResetPasswordRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CreateNewPasswordViewModel_Factory implements Factory<CreateNewPasswordViewModel> {
  private final Provider<ResetPasswordRepository> repositoryProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private CreateNewPasswordViewModel_Factory(
      Provider<ResetPasswordRepository> repositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
  }

  @Override
  public CreateNewPasswordViewModel get() {
    // The providers are asked on every call, so whether two view models share a repository depends
    // on how those providers are bound.
    return newInstance(repositoryProvider.get(), loginRepositoryProvider.get());
  }

  public static CreateNewPasswordViewModel_Factory create(
      Provider<ResetPasswordRepository> repositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider) {
    return new CreateNewPasswordViewModel_Factory(repositoryProvider, loginRepositoryProvider);
  }

  /**
   * Static, so the constructor can be called with ready instances and no providers.
   */
  public static CreateNewPasswordViewModel newInstance(ResetPasswordRepository repository,
      LoginRepository loginRepository) {
    return new CreateNewPasswordViewModel(repository, loginRepository);
  }
}
