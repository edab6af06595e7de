/*
 * Builds SplashViewModel objects for injection from a repository provider and a biometric auth
 * manager provider. Each get() pulls one value from each provider and passes them to the
 * constructor, repository first, then the manager, which is the reverse of the settings factory's
 * order.
 */
package com.gartenix.matitech.feature.splash;

import com.gartenix.matitech.managers.BiometricAuthManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  // Passed as the constructor's first argument.
  private final Provider<SplashRepository> repositoryProvider;

  // Passed as the constructor's second argument.
  private final Provider<BiometricAuthManager> biometricAuthManagerProvider;

  private SplashViewModel_Factory(Provider<SplashRepository> repositoryProvider,
      Provider<BiometricAuthManager> biometricAuthManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.biometricAuthManagerProvider = biometricAuthManagerProvider;
  }

  @Override
  public SplashViewModel get() {
    // Both providers are asked again on each call, so whether instances are reused depends on
    // their bindings.
    return newInstance(repositoryProvider.get(), biometricAuthManagerProvider.get());
  }

  public static SplashViewModel_Factory create(Provider<SplashRepository> repositoryProvider,
      Provider<BiometricAuthManager> biometricAuthManagerProvider) {
    return new SplashViewModel_Factory(repositoryProvider, biometricAuthManagerProvider);
  }

  // Static path for callers that already hold both dependencies; they must pass the repository
  // first.
  public static SplashViewModel newInstance(SplashRepository repository,
      BiometricAuthManager biometricAuthManager) {
    return new SplashViewModel(repository, biometricAuthManager);
  }
}
