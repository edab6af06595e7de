/*
 * Dagger factory for PayWithQrViewModel. It keeps providers for the PayRepository and the
 * biometric auth manager, and each get draws one value from each and passes them, in that order,
 * to the PayWithQrViewModel constructor.
 */
package com.gartenix.matitech.feature.pay_action.pay_with_qr;

import com.gartenix.matitech.feature.pay_action.PayRepository;
import com.gartenix.matitech.managers.BiometricAuthManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PayWithQrViewModel_Factory implements Factory<PayWithQrViewModel> {
  private final Provider<PayRepository> repositoryProvider;

  private final Provider<BiometricAuthManager> biometricAuthManagerProvider;

  /**
   * Private, so instances come only from create.
   */
  private PayWithQrViewModel_Factory(Provider<PayRepository> repositoryProvider,
      Provider<BiometricAuthManager> biometricAuthManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.biometricAuthManagerProvider = biometricAuthManagerProvider;
  }

  @Override
  public PayWithQrViewModel get() {
    // Providers are read on each get rather than at construction, so each new view model receives
    // whatever its providers return at that moment.
    return newInstance(repositoryProvider.get(), biometricAuthManagerProvider.get());
  }

  public static PayWithQrViewModel_Factory create(Provider<PayRepository> repositoryProvider,
      Provider<BiometricAuthManager> biometricAuthManagerProvider) {
    return new PayWithQrViewModel_Factory(repositoryProvider, biometricAuthManagerProvider);
  }

  public static PayWithQrViewModel newInstance(PayRepository repository,
      BiometricAuthManager biometricAuthManager) {
    return new PayWithQrViewModel(repository, biometricAuthManager);
  }
}
