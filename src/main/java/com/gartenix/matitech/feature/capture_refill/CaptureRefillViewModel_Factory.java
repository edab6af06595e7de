/*
 * Creates a CaptureRefillViewModel from two stored providers. On each get call it draws a
 * PermissionManager and a CaptureRefillRepository and passes them to the constructor in that
 * order.
 */
package com.gartenix.matitech.feature.capture_refill;

import com.gartenix.matitech.managers.PermissionManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CaptureRefillViewModel_Factory implements Factory<CaptureRefillViewModel> {
  private final Provider<PermissionManager> permissionManagerProvider;

  private final Provider<CaptureRefillRepository> repositoryProvider;

  private CaptureRefillViewModel_Factory(Provider<PermissionManager> permissionManagerProvider,
      Provider<CaptureRefillRepository> repositoryProvider) {
    this.permissionManagerProvider = permissionManagerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CaptureRefillViewModel get() {
    // Both providers are queried on every call. The permission manager is fetched before the
    // repository, which matches the constructor's parameter order.
    return newInstance(permissionManagerProvider.get(), repositoryProvider.get());
  }

  /**
   * create only stores the providers, and nothing is resolved until get runs.
   */
  public static CaptureRefillViewModel_Factory create(Provider<PermissionManager> permissionManagerProvider, Provider<CaptureRefillRepository> repositoryProvider) {
    return new CaptureRefillViewModel_Factory(permissionManagerProvider, repositoryProvider);
  }

  public static CaptureRefillViewModel newInstance(PermissionManager permissionManager,
      CaptureRefillRepository repository) {
    return new CaptureRefillViewModel(permissionManager, repository);
  }
}
