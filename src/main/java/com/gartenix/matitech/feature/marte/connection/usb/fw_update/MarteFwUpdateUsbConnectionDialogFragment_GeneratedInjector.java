/*
 * Declares the method Hilt calls to inject dependencies into a
 * MarteFwUpdateUsbConnectionDialogFragment.
 */
package com.gartenix.matitech.feature.marte.connection.usb.fw_update;

public interface MarteFwUpdateUsbConnectionDialogFragment_GeneratedInjector {
  void injectMarteFwUpdateUsbConnectionDialogFragment(
      MarteFwUpdateUsbConnectionDialogFragment marteFwUpdateUsbConnectionDialogFragment);
}
