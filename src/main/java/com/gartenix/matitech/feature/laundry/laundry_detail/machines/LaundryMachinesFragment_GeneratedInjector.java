/*
 * Declares the method Hilt's component calls to inject LaundryMachinesFragment.
 */
package com.gartenix.matitech.feature.laundry.laundry_detail.machines;

public interface LaundryMachinesFragment_GeneratedInjector {
  void injectLaundryMachinesFragment(LaundryMachinesFragment laundryMachinesFragment);
}
