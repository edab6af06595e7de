/*
 * Builds SendCommandViewModel objects for injection, pulling a repository from the stored provider
 * each time one is requested.
 */
package com.gartenix.matitech.feature.send_command;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SendCommandViewModel_Factory implements Factory<SendCommandViewModel> {
  // Set once at construction; consulted on each get() call.
  private final Provider<SendCommandRepository> repositoryProvider;

  private SendCommandViewModel_Factory(Provider<SendCommandRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SendCommandViewModel get() {
    // The provider is asked again on each get(), so whether view models share a repository depends
    // on how that provider is bound.
    return newInstance(repositoryProvider.get());
  }

  public static SendCommandViewModel_Factory create(
      Provider<SendCommandRepository> repositoryProvider) {
    return new SendCommandViewModel_Factory(repositoryProvider);
  }

  // Static path for callers that already hold a repository and need no provider.
  public static SendCommandViewModel newInstance(SendCommandRepository repository) {
    return new SendCommandViewModel(repository);
  }
}
