/*
 * Builds SettingsViewModel objects for injection from two providers, one for the biometric auth
 * manager and one for the settings repository. Each get() asks both providers for fresh values and
 * passes them to the constructor in that order, biometric manager first.
 */
package com.gartenix.matitech.feature.settings;

import com.gartenix.matitech.managers.BiometricAuthManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  // Stored first and passed first, matching SettingsViewModel's constructor order.
  private final Provider<BiometricAuthManager> biometricAuthManagerProvider;

  // Passed as the constructor's second argument.
  private final Provider<SettingsRepository> repositoryProvider;

  private SettingsViewModel_Factory(Provider<BiometricAuthManager> biometricAuthManagerProvider,
      Provider<SettingsRepository> repositoryProvider) {
    this.biometricAuthManagerProvider = biometricAuthManagerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SettingsViewModel get() {
    // Both providers are queried on each call; their sharing behavior depends on how each is
    // bound.
    return newInstance(biometricAuthManagerProvider.get(), repositoryProvider.get());
  }

  public static SettingsViewModel_Factory create(
      Provider<BiometricAuthManager> biometricAuthManagerProvider,
      Provider<SettingsRepository> repositoryProvider) {
    return new SettingsViewModel_Factory(biometricAuthManagerProvider, repositoryProvider);
  }

  // Static path for callers that already hold both dependencies; the argument order must match the
  // SettingsViewModel constructor.
  public static SettingsViewModel newInstance(BiometricAuthManager biometricAuthManager,
      SettingsRepository repository) {
    return new SettingsViewModel(biometricAuthManager, repository);
  }
}
