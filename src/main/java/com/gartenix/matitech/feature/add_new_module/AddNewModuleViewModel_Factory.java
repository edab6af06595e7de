/*
 * Creates an AddNewModuleViewModel by pulling a repository from the stored provider on each get
 * call and passing it to the constructor.
 */
package com.gartenix.matitech.feature.add_new_module;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AddNewModuleViewModel_Factory implements Factory<AddNewModuleViewModel> {
  private final Provider<AddNewModuleRepository> repositoryProvider;

  private AddNewModuleViewModel_Factory(Provider<AddNewModuleRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AddNewModuleViewModel get() {
    // The provider is queried anew on every call, so whether view models share a repository
    // depends on that provider's scope.
    return newInstance(repositoryProvider.get());
  }

  public static AddNewModuleViewModel_Factory create(
      Provider<AddNewModuleRepository> repositoryProvider) {
    return new AddNewModuleViewModel_Factory(repositoryProvider);
  }

  public static AddNewModuleViewModel newInstance(AddNewModuleRepository repository) {
    return new AddNewModuleViewModel(repository);
  }
}
