/*
 * Declares one method that injects a RechargeContactlessFragment instance's dependencies.
 */
package com.gartenix.matitech.feature.recharge_action.recharge_contactless;

public interface RechargeContactlessFragment_GeneratedInjector {
  void injectRechargeContactlessFragment(RechargeContactlessFragment fragment);
}
