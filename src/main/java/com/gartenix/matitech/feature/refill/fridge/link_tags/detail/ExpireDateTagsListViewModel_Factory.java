/*
 * Dagger factory for ExpireDateTagsListViewModel, which is built from the same
 * AssociateTagsRepository type as the other view models in this feature. create keeps a repository
 * provider, and every get pulls a repository from it and hands it to the constructor.
 */
package com.gartenix.matitech.feature.refill.fridge.link_tags.detail;

import com.gartenix.matitech.feature.refill.fridge.link_tags.AssociateTagsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ExpireDateTagsListViewModel_Factory implements Factory<ExpireDateTagsListViewModel> {
  private final Provider<AssociateTagsRepository> repositoryProvider;

  private ExpireDateTagsListViewModel_Factory(Provider<AssociateTagsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ExpireDateTagsListViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static ExpireDateTagsListViewModel_Factory create(
      Provider<AssociateTagsRepository> repositoryProvider) {
    return new ExpireDateTagsListViewModel_Factory(repositoryProvider);
  }

  /**
   * Static path that skips the provider when the caller already holds a repository.
   */
  public static ExpireDateTagsListViewModel newInstance(AssociateTagsRepository repository) {
    return new ExpireDateTagsListViewModel(repository);
  }
}
