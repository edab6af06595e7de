/*
 * Declares the method through which Hilt injects a LaundryTubeStatusFragment's members.
 */
package com.gartenix.matitech.feature.laundry.tube_status;

public interface LaundryTubeStatusFragment_GeneratedInjector {
  void injectLaundryTubeStatusFragment(LaundryTubeStatusFragment laundryTubeStatusFragment);
}
