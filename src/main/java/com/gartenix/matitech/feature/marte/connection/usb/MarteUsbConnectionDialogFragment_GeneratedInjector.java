/*
 * Declares the method Hilt calls to inject dependencies into a MarteUsbConnectionDialogFragment.
 */
package com.gartenix.matitech.feature.marte.connection.usb;

public interface MarteUsbConnectionDialogFragment_GeneratedInjector {
  void injectMarteUsbConnectionDialogFragment(
      MarteUsbConnectionDialogFragment marteUsbConnectionDialogFragment);
}
