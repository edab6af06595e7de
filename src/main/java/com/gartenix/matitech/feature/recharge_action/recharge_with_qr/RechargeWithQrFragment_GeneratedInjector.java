/*
 * Declares one method that injects a RechargeWithQrFragment instance's dependencies.
 */
package com.gartenix.matitech.feature.recharge_action.recharge_with_qr;

public interface RechargeWithQrFragment_GeneratedInjector {
  void injectRechargeWithQrFragment(RechargeWithQrFragment fragment);
}
