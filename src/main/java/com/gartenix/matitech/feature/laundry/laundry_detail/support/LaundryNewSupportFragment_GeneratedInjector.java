/*
 * Declares one method that injects dependencies into a given LaundryNewSupportFragment.
 */
package com.gartenix.matitech.feature.laundry.laundry_detail.support;

public interface LaundryNewSupportFragment_GeneratedInjector {
  void injectLaundryNewSupportFragment(LaundryNewSupportFragment laundryNewSupportFragment);
}
