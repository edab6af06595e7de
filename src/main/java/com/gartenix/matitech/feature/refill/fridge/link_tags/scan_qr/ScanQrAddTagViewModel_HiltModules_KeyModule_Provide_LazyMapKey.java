/*
 * Holds the view model's fully qualified name as the string key of its lazily keyed key-set entry.
 */
package com.gartenix.matitech.feature.refill.fridge.link_tags.scan_qr;

public final class ScanQrAddTagViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static ScanQrAddTagViewModel keepFieldType;

  public static String lazyClassKeyName = "com.gartenix.matitech.feature.refill.fridge.link_tags.scan_qr.ScanQrAddTagViewModel";
}
