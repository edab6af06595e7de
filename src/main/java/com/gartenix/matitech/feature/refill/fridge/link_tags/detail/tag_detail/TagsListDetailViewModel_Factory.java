/*
 * Dagger factory for TagsListDetailViewModel, which depends only on an AssociateTagsRepository.
 * create stores the repository provider. Each get then fetches a repository from that provider and
 * constructs a new view model with it.
 */
package com.gartenix.matitech.feature.refill.fridge.link_tags.detail.tag_detail;

import com.gartenix.matitech.feature.refill.fridge.link_tags.AssociateTagsRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TagsListDetailViewModel_Factory implements Factory<TagsListDetailViewModel> {
  private final Provider<AssociateTagsRepository> repositoryProvider;

  private TagsListDetailViewModel_Factory(Provider<AssociateTagsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TagsListDetailViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static TagsListDetailViewModel_Factory create(
      Provider<AssociateTagsRepository> repositoryProvider) {
    return new TagsListDetailViewModel_Factory(repositoryProvider);
  }

  /**
   * Builds the view model straight from a repository the caller supplies, without going through
   * the provider.
   */
  public static TagsListDetailViewModel newInstance(AssociateTagsRepository repository) {
    return new TagsListDetailViewModel(repository);
  }
}
