/*
 * Declares one method that injects dependencies into a given LaundrySettingsFragment.
 */
package com.gartenix.matitech.feature.laundry.laundry_detail.settings;

public interface LaundrySettingsFragment_GeneratedInjector {
  void injectLaundrySettingsFragment(LaundrySettingsFragment laundrySettingsFragment);
}
