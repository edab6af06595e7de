/*
 * Builds UnbindUserTagViewModel objects for Dagger from a stored UnbindUserTagRepository provider.
 * create wraps a provider in a new factory, and newInstance is the single constructor call, shared
 * by get and by direct callers.
 */
package com.gartenix.matitech.feature.unbind_user_tag;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UnbindUserTagViewModel_Factory implements Factory<UnbindUserTagViewModel> {
  private final Provider<UnbindUserTagRepository> repositoryProvider;

  private UnbindUserTagViewModel_Factory(Provider<UnbindUserTagRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UnbindUserTagViewModel get() {
    // Asks the provider for a repository on every call, not when the factory is created.
    return newInstance(repositoryProvider.get());
  }

  public static UnbindUserTagViewModel_Factory create(
      Provider<UnbindUserTagRepository> repositoryProvider) {
    return new UnbindUserTagViewModel_Factory(repositoryProvider);
  }

  public static UnbindUserTagViewModel newInstance(UnbindUserTagRepository repository) {
    return new UnbindUserTagViewModel(repository);
  }
}
