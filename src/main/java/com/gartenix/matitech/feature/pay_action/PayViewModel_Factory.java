/*
 * Dagger factory for PayViewModel. It keeps providers for the repository and the biometric auth
 * manager, and each get draws one value from each and passes them, in that order, to the
 * PayViewModel constructor.
 */
package com.gartenix.matitech.feature.pay_action;

import com.gartenix.matitech.managers.BiometricAuthManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PayViewModel_Factory implements Factory<PayViewModel> {
  private final Provider<PayRepository> repositoryProvider;

  private final Provider<BiometricAuthManager> biometricAuthManagerProvider;

  private PayViewModel_Factory(Provider<PayRepository> repositoryProvider,
      Provider<BiometricAuthManager> biometricAuthManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.biometricAuthManagerProvider = biometricAuthManagerProvider;
  }

  @Override
  public PayViewModel get() {
    // Providers are read on each get rather than in the constructor, so dependencies are resolved
    // only when a view model is built.
    return newInstance(repositoryProvider.get(), biometricAuthManagerProvider.get());
  }

  public static PayViewModel_Factory create(Provider<PayRepository> repositoryProvider,
      Provider<BiometricAuthManager> biometricAuthManagerProvider) {
    return new PayViewModel_Factory(repositoryProvider, biometricAuthManagerProvider);
  }

  public static PayViewModel newInstance(PayRepository repository,
      BiometricAuthManager biometricAuthManager) {
    return new PayViewModel(repository, biometricAuthManager);
  }
}
