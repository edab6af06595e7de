/*
 * Declares the method through which Hilt injects a MarteBonusFragment's members.
 */
package com.gartenix.matitech.feature.marte.additional_params;

public interface MarteBonusFragment_GeneratedInjector {
  void injectMarteBonusFragment(MarteBonusFragment marteBonusFragment);
}
