/*
 * Declares the single method through which a LaundryMachineDetailFragment is passed in for member
 * injection.
 */
package com.gartenix.matitech.feature.laundry.laundry_machine_detail;

public interface LaundryMachineDetailFragment_GeneratedInjector {
  void injectLaundryMachineDetailFragment(LaundryMachineDetailFragment laundryMachineDetailFragment);
}
