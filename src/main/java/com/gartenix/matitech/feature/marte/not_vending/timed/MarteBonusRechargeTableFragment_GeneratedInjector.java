/*
 * Declares the member-injection method Hilt's component calls for the bonus recharge table
 * fragment.
 */
package com.gartenix.matitech.feature.marte.not_vending.timed;

public interface MarteBonusRechargeTableFragment_GeneratedInjector {
  void injectMarteBonusRechargeTableFragment(
      MarteBonusRechargeTableFragment marteBonusRechargeTableFragment);
}
