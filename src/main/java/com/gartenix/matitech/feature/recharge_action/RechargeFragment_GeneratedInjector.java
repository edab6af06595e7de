/*
 * Declares one method for injecting the dependencies of a RechargeFragment instance.
 */
package com.gartenix.matitech.feature.recharge_action;

public interface RechargeFragment_GeneratedInjector {
  void injectRechargeFragment(RechargeFragment fragment);
}
