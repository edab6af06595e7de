/*
 * Builds this package's RefillDetailViewModel, which needs both a RefilledListRepository and an
 * UnlockFridgeRepository. Each get() pulls one instance from each stored provider and hands both
 * to newInstance(), which calls the two-argument constructor.
 */
package com.gartenix.matitech.feature.refill.fridge.check_refill_detail;

import com.gartenix.matitech.feature.refill.fridge.list.RefilledListRepository;
import com.gartenix.matitech.feature.refill.fridge.unlock.UnlockFridgeRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RefillDetailViewModel_Factory implements Factory<RefillDetailViewModel> {
  private final Provider<RefilledListRepository> repositoryProvider;

  /**
   * Supplies the UnlockFridgeRepository that becomes the view model's second constructor argument.
   */
  private final Provider<UnlockFridgeRepository> refillRepositoryProvider;

  private RefillDetailViewModel_Factory(Provider<RefilledListRepository> repositoryProvider,
      Provider<UnlockFridgeRepository> refillRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.refillRepositoryProvider = refillRepositoryProvider;
  }

  @Override
  public RefillDetailViewModel get() {
    // The providers are queried in constructor order, list repository first. Each call obtains new
    // values from both providers.
    return newInstance(repositoryProvider.get(), refillRepositoryProvider.get());
  }

  public static RefillDetailViewModel_Factory create(
      Provider<RefilledListRepository> repositoryProvider,
      Provider<UnlockFridgeRepository> refillRepositoryProvider) {
    return new RefillDetailViewModel_Factory(repositoryProvider, refillRepositoryProvider);
  }

  /**
   * The parameter order mirrors the view model constructor. Because the two repository types
   * differ, swapping the arguments would not compile.
   */
  public static RefillDetailViewModel newInstance(RefilledListRepository repository,
      UnlockFridgeRepository refillRepository) {
    return new RefillDetailViewModel(repository, refillRepository);
  }
}
