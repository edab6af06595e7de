/*
 * Declares the hook through which Hilt injects dependencies into ScanQrAddTagFragment.
 */
package com.gartenix.matitech.feature.refill.fridge.link_tags.scan_qr;

public interface ScanQrAddTagFragment_GeneratedInjector {
  void injectScanQrAddTagFragment(ScanQrAddTagFragment scanQrAddTagFragment);
}
