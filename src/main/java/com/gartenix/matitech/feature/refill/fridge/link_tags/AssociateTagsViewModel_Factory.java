/*
 * Dagger factory for AssociateTagsViewModel. create stores a provider of the repository, and each
 * get asks that provider for a repository and passes it to the view model's constructor.
 */
package com.gartenix.matitech.feature.refill.fridge.link_tags;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AssociateTagsViewModel_Factory implements Factory<AssociateTagsViewModel> {
  private final Provider<AssociateTagsRepository> repositoryProvider;

  private AssociateTagsViewModel_Factory(Provider<AssociateTagsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AssociateTagsViewModel get() {
    // The provider is asked on every call, so whether view models share a repository depends on
    // the provider passed to create.
    return newInstance(repositoryProvider.get());
  }

  public static AssociateTagsViewModel_Factory create(
      Provider<AssociateTagsRepository> repositoryProvider) {
    return new AssociateTagsViewModel_Factory(repositoryProvider);
  }

  public static AssociateTagsViewModel newInstance(AssociateTagsRepository repository) {
    return new AssociateTagsViewModel(repository);
  }
}
