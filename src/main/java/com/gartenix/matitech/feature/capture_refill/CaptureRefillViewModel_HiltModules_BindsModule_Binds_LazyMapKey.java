/*
 * Exposes the fully qualified class name used as the lazy map key for the view model binding.
 */
package com.gartenix.matitech.feature.capture_refill;

public final class CaptureRefillViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static CaptureRefillViewModel keepFieldType;

  public static String lazyClassKeyName = "com.gartenix.matitech.feature.capture_refill.CaptureRefillViewModel";
}
