/*
 * Builds LaundryRemoteControlViewModel instances for Dagger from a LaundryRepository provider and
 * a LaundryUtil provider. create() wraps the providers, and get() resolves both and passes them to
 * newInstance, which calls the constructor.
 */
package com.gartenix.matitech.feature.laundry.laundry_detail.remote_control;

import com.gartenix.matitech.feature.laundry.laundry_detail.shared.LaundryUtil;
import com.gartenix.matitech.feature.laundry.repository.LaundryRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LaundryRemoteControlViewModel_Factory implements Factory<LaundryRemoteControlViewModel> {
  /**
   * Stored unresolved, so the repository is looked up again on every get() call.
   */
  private final Provider<LaundryRepository> repositoryProvider;

  private final Provider<LaundryUtil> laundryUtilProvider;

  private LaundryRemoteControlViewModel_Factory(Provider<LaundryRepository> repositoryProvider,
      Provider<LaundryUtil> laundryUtilProvider) {
    this.repositoryProvider = repositoryProvider;
    this.laundryUtilProvider = laundryUtilProvider;
  }

  @Override
  public LaundryRemoteControlViewModel get() {
    // The repository is passed first and the util second, matching the constructor.
    return newInstance(repositoryProvider.get(), laundryUtilProvider.get());
  }

  /**
   * The constructor is private, so this static method is the only way to build a factory.
   */
  public static LaundryRemoteControlViewModel_Factory create(
      Provider<LaundryRepository> repositoryProvider, Provider<LaundryUtil> laundryUtilProvider) {
    return new LaundryRemoteControlViewModel_Factory(repositoryProvider, laundryUtilProvider);
  }

  /**
   * Lets callers that already hold resolved dependencies build the ViewModel directly.
   */
  public static LaundryRemoteControlViewModel newInstance(LaundryRepository repository,
      LaundryUtil laundryUtil) {
    return new LaundryRemoteControlViewModel(repository, laundryUtil);
  }
}
