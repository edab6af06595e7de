/*
 * Builds FirmwareManager instances for dependency injection from a Context provider. create wraps
 * the provider, and each get call reads a Context from it and constructs a new FirmwareManager
 * through newInstance.
 */
package com.gartenix.matitech.managers;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FirmwareManager_Factory implements Factory<FirmwareManager> {
  private final Provider<Context> contextProvider;

  private FirmwareManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FirmwareManager get() {
    return newInstance(contextProvider.get());
  }

  public static FirmwareManager_Factory create(Provider<Context> contextProvider) {
    return new FirmwareManager_Factory(contextProvider);
  }

  public static FirmwareManager newInstance(Context context) {
    return new FirmwareManager(context);
  }
}
