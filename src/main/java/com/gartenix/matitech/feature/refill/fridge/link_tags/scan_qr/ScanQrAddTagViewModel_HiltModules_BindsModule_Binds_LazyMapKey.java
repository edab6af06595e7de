/*
 * Holds the view model's fully qualified name as the string key of its lazily keyed bind entry.
 */
package com.gartenix.matitech.feature.refill.fridge.link_tags.scan_qr;

public final class ScanQrAddTagViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static ScanQrAddTagViewModel keepFieldType;

  public static String lazyClassKeyName = "com.gartenix.matitech.feature.refill.fridge.link_tags.scan_qr.ScanQrAddTagViewModel";
}
