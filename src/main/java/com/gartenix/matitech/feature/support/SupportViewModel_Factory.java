/*
 * Builds SupportViewModel objects for injection, taking a repository from the stored provider on
 * each request.
 */
package com.gartenix.matitech.feature.support;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SupportViewModel_Factory implements Factory<SupportViewModel> {
  // Set once at construction; read on each get() call.
  private final Provider<SupportRepository> repositoryProvider;

  private SupportViewModel_Factory(Provider<SupportRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SupportViewModel get() {
    // The provider is asked again on every call, so repository sharing depends on its binding.
    return newInstance(repositoryProvider.get());
  }

  public static SupportViewModel_Factory create(Provider<SupportRepository> repositoryProvider) {
    return new SupportViewModel_Factory(repositoryProvider);
  }

  // Static path for callers that already hold a repository.
  public static SupportViewModel newInstance(SupportRepository repository) {
    return new SupportViewModel(repository);
  }
}
