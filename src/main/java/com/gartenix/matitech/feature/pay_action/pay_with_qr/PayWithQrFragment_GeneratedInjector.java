/*
 * Declares the hook Hilt uses to inject dependencies into a PayWithQrFragment.
 */
package com.gartenix.matitech.feature.pay_action.pay_with_qr;

public interface PayWithQrFragment_GeneratedInjector {
  void injectPayWithQrFragment(PayWithQrFragment fragment);
}
