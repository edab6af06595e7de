/*
 * Builds RefillMasterViewModel instances for Dagger from a RefillRepository provider. Create wraps
 * the provider, and each get asks it for a repository and passes that to newInstance, which calls
 * the view model's constructor.
 */
package com.gartenix.matitech.feature.refill.master;

import com.gartenix.matitech.feature.refill.RefillRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RefillMasterViewModel_Factory implements Factory<RefillMasterViewModel> {
  private final Provider<RefillRepository> repositoryProvider;

  // Private, so the factory can only be obtained through create.
  private RefillMasterViewModel_Factory(Provider<RefillRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RefillMasterViewModel get() {
    // The provider is queried on every get, so each call builds a new view model with whatever
    // repository the provider returns.
    return newInstance(repositoryProvider.get());
  }

  public static RefillMasterViewModel_Factory create(
      Provider<RefillRepository> repositoryProvider) {
    return new RefillMasterViewModel_Factory(repositoryProvider);
  }

  public static RefillMasterViewModel newInstance(RefillRepository repository) {
    return new RefillMasterViewModel(repository);
  }
}
