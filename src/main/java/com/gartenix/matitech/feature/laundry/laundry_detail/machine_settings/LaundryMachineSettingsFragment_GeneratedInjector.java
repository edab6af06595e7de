/*
 * Declares the method Hilt's component calls to inject dependencies into
 * LaundryMachineSettingsFragment.
 */
package com.gartenix.matitech.feature.laundry.laundry_detail.machine_settings;

public interface LaundryMachineSettingsFragment_GeneratedInjector {
  void injectLaundryMachineSettingsFragment(LaundryMachineSettingsFragment laundryMachineSettingsFragment);
}
