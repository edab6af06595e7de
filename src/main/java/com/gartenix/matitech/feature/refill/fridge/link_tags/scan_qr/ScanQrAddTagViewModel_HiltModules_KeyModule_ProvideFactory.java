/*
 * Supplies the key-set marker true for ScanQrAddTagViewModel through one shared factory. create
 * always returns the same instance, which the holder class builds lazily on first use, and get
 * delegates to the module's provide method.
 */
package com.gartenix.matitech.feature.refill.fridge.link_tags.scan_qr;

import dagger.internal.Factory;

public final class ScanQrAddTagViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ScanQrAddTagViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ScanQrAddTagViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final ScanQrAddTagViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ScanQrAddTagViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
