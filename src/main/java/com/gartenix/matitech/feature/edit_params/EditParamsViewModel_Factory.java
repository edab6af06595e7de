/*
 * Builds EditParamsViewModel instances for Dagger, each from an EditParamsRepository. get queries
 * the stored provider on every call, so the provider's scope decides whether view models share a
 * repository. newInstance takes a repository directly and skips the provider.
 */
package com.gartenix.matitech.feature.edit_params;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class EditParamsViewModel_Factory implements Factory<EditParamsViewModel> {
  private final Provider<EditParamsRepository> repositoryProvider;

  private EditParamsViewModel_Factory(Provider<EditParamsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public EditParamsViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static EditParamsViewModel_Factory create(
      Provider<EditParamsRepository> repositoryProvider) {
    return new EditParamsViewModel_Factory(repositoryProvider);
  }

  public static EditParamsViewModel newInstance(EditParamsRepository repository) {
    return new EditParamsViewModel(repository);
  }
}
