/*
 * Builds SupportElementsViewModel instances for Dagger: create stores a repository provider, and
 * each get call pulls a repository from it and passes it to newInstance.
 */
package com.gartenix.matitech.feature.support.support_elements;

import com.gartenix.matitech.feature.support.SupportRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SupportElementsViewModel_Factory implements Factory<SupportElementsViewModel> {
  private final Provider<SupportRepository> repositoryProvider;

  private SupportElementsViewModel_Factory(Provider<SupportRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SupportElementsViewModel get() {
    // Asks the provider again on every call, so a new view model results each time, while
    // repository sharing rests on the provider's scope.
    return newInstance(repositoryProvider.get());
  }

  public static SupportElementsViewModel_Factory create(
      Provider<SupportRepository> repositoryProvider) {
    return new SupportElementsViewModel_Factory(repositoryProvider);
  }

  // Takes a ready repository rather than a provider, for callers already holding one.
  public static SupportElementsViewModel newInstance(SupportRepository repository) {
    return new SupportElementsViewModel(repository);
  }
}
