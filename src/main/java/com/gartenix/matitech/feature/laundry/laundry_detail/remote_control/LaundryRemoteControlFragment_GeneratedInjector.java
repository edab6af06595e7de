/*
 * Declares the method Hilt's component calls to inject dependencies into
 * LaundryRemoteControlFragment.
 */
package com.gartenix.matitech.feature.laundry.laundry_detail.remote_control;

public interface LaundryRemoteControlFragment_GeneratedInjector {
  void injectLaundryRemoteControlFragment(LaundryRemoteControlFragment laundryRemoteControlFragment);
}
