/*
 * Builds RefillScanViewModel instances for Dagger from a PermissionManager provider. Create wraps
 * the provider, and each get fetches a permission manager and hands it to newInstance, which calls
 * the view model's constructor.
 */
package com.gartenix.matitech.feature.refill.scan;

import com.gartenix.matitech.managers.PermissionManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RefillScanViewModel_Factory implements Factory<RefillScanViewModel> {
  private final Provider<PermissionManager> permissionManagerProvider;

  // Private, so the factory can only be obtained through create.
  private RefillScanViewModel_Factory(Provider<PermissionManager> permissionManagerProvider) {
    this.permissionManagerProvider = permissionManagerProvider;
  }

  @Override
  public RefillScanViewModel get() {
    // Queries the provider on every call, so each get returns a new view model; whether the
    // permission manager is shared depends on how that provider is bound.
    return newInstance(permissionManagerProvider.get());
  }

  public static RefillScanViewModel_Factory create(
      Provider<PermissionManager> permissionManagerProvider) {
    return new RefillScanViewModel_Factory(permissionManagerProvider);
  }

  public static RefillScanViewModel newInstance(PermissionManager permissionManager) {
    return new RefillScanViewModel(permissionManager);
  }
}
