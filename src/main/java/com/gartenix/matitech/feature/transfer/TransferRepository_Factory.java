/*
 * Builds TransferRepository objects for Dagger from a stored FirmwareManager provider. create
 * wraps a provider in a new factory, and newInstance is the one place that calls the constructor,
 * used by get and by direct callers alike.
 */
package com.gartenix.matitech.feature.transfer;

import com.gartenix.matitech.managers.FirmwareManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class TransferRepository_Factory implements Factory<TransferRepository> {
  private final Provider<FirmwareManager> firmwareManagerProvider;

  private TransferRepository_Factory(Provider<FirmwareManager> firmwareManagerProvider) {
    this.firmwareManagerProvider = firmwareManagerProvider;
  }

  @Override
  public TransferRepository get() {
    // Asks the provider for a FirmwareManager on every call, not when the factory is created.
    return newInstance(firmwareManagerProvider.get());
  }

  public static TransferRepository_Factory create(
      Provider<FirmwareManager> firmwareManagerProvider) {
    return new TransferRepository_Factory(firmwareManagerProvider);
  }

  public static TransferRepository newInstance(FirmwareManager firmwareManager) {
    return new TransferRepository(firmwareManager);
  }
}
