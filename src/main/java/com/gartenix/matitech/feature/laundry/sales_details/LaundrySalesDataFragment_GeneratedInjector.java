/*
 * Declares the method Dagger implements to inject dependencies into a LaundrySalesDataFragment.
 */
package com.gartenix.matitech.feature.laundry.sales_details;

public interface LaundrySalesDataFragment_GeneratedInjector {
  void injectLaundrySalesDataFragment(
      LaundrySalesDataFragment laundrySalesDataFragment);
}
