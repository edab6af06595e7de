/*
 * Builds SendEmailViewModel objects for Dagger. create wraps a repository provider in a new
 * factory, and each get call takes a repository from it and hands it to newInstance, which calls
 * the constructor.
 */
package com.gartenix.matitech.reset_password.send_email;

import com.gartenix.matitech.reset_password.ResetPasswordRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SendEmailViewModel_Factory implements Factory<SendEmailViewModel> {
  private final Provider<ResetPasswordRepository> repositoryProvider;

  private SendEmailViewModel_Factory(Provider<ResetPasswordRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SendEmailViewModel get() {
    // The provider is asked again on every call rather than once when the factory is built.
    return newInstance(repositoryProvider.get());
  }

  public static SendEmailViewModel_Factory create(
      Provider<ResetPasswordRepository> repositoryProvider) {
    return new SendEmailViewModel_Factory(repositoryProvider);
  }

  public static SendEmailViewModel newInstance(ResetPasswordRepository repository) {
    return new SendEmailViewModel(repository);
  }
}
