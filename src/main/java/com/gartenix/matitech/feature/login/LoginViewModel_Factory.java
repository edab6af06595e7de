/*
 * Builds LoginViewModel instances for Dagger from three providers: the login repository, the
 * biometric auth manager and the permission manager. create stores the providers. Each get
 * resolves them in constructor order and hands them to newInstance, which constructs a new view
 * model on every call.
 */
package com.gartenix.matitech.feature.login;

import com.gartenix.matitech.managers.BiometricAuthManager;
import com.gartenix.matitech.managers.PermissionManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  /**
   * The factory holds providers rather than values, so nothing is resolved until get runs. Scoping
   * of each dependency is left to its provider.
   */
  private final Provider<LoginRepository> repositoryProvider;

  private final Provider<BiometricAuthManager> biometricAuthManagerProvider;

  private final Provider<PermissionManager> permissionManagerProvider;

  private LoginViewModel_Factory(Provider<LoginRepository> repositoryProvider,
      Provider<BiometricAuthManager> biometricAuthManagerProvider,
      Provider<PermissionManager> permissionManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.biometricAuthManagerProvider = biometricAuthManagerProvider;
    this.permissionManagerProvider = permissionManagerProvider;
  }

  @Override
  public LoginViewModel get() {
    // If any provider throws, no LoginViewModel is created.
    return newInstance(repositoryProvider.get(), biometricAuthManagerProvider.get(), permissionManagerProvider.get());
  }

  public static LoginViewModel_Factory create(Provider<LoginRepository> repositoryProvider,
      Provider<BiometricAuthManager> biometricAuthManagerProvider,
      Provider<PermissionManager> permissionManagerProvider) {
    return new LoginViewModel_Factory(repositoryProvider, biometricAuthManagerProvider, permissionManagerProvider);
  }

  /**
   * Builds the view model from dependencies that are already at hand. get shares this path, so a
   * constructor change needs only this one call updated.
   */
  public static LoginViewModel newInstance(LoginRepository repository,
      BiometricAuthManager biometricAuthManager, PermissionManager permissionManager) {
    return new LoginViewModel(repository, biometricAuthManager, permissionManager);
  }
}
