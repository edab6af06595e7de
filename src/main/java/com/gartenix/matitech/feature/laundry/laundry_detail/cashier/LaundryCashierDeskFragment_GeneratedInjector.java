/*
 * Declares the method Hilt's component calls to inject LaundryCashierDeskFragment's fields.
 */
package com.gartenix.matitech.feature.laundry.laundry_detail.cashier;

public interface LaundryCashierDeskFragment_GeneratedInjector {
  void injectLaundryCashierDeskFragment(LaundryCashierDeskFragment laundryCashierDeskFragment);
}
