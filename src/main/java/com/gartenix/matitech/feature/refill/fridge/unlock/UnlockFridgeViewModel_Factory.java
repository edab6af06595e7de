/*
 * Builds UnlockFridgeViewModel for Dagger from two providers: the fridge-unlock repository and the
 * VmActionRepository. create stores both providers once, and each get call pulls a value from each
 * provider and passes the pair to newInstance.
 */
package com.gartenix.matitech.feature.refill.fridge.unlock;

import com.gartenix.matitech.feature.vm_action.VmActionRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UnlockFridgeViewModel_Factory implements Factory<UnlockFridgeViewModel> {
  private final Provider<UnlockFridgeRepository> repositoryProvider;

  private final Provider<VmActionRepository> vmRepositoryProvider;

  private UnlockFridgeViewModel_Factory(Provider<UnlockFridgeRepository> repositoryProvider,
      Provider<VmActionRepository> vmRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.vmRepositoryProvider = vmRepositoryProvider;
  }

  @Override
  public UnlockFridgeViewModel get() {
    // Both providers are resolved per call, so each provider's scoping decides whether
    // repositories are shared. Every call yields a new view model.
    return newInstance(repositoryProvider.get(), vmRepositoryProvider.get());
  }

  public static UnlockFridgeViewModel_Factory create(
      Provider<UnlockFridgeRepository> repositoryProvider,
      Provider<VmActionRepository> vmRepositoryProvider) {
    return new UnlockFridgeViewModel_Factory(repositoryProvider, vmRepositoryProvider);
  }

  /**
   * The parameter order is the repository first and the VmActionRepository second, matching the
   * UnlockFridgeViewModel constructor. Keep both in step.
   */
  public static UnlockFridgeViewModel newInstance(UnlockFridgeRepository repository,
      VmActionRepository vmRepository) {
    return new UnlockFridgeViewModel(repository, vmRepository);
  }
}
