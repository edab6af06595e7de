/*
 * Declares the method Hilt calls to inject a MarteDeviceInfoFragment.
 */
package com.gartenix.matitech.feature.marte.device_info;

public interface MarteDeviceInfoFragment_GeneratedInjector {
  void injectMarteDeviceInfoFragment(MarteDeviceInfoFragment marteDeviceInfoFragment);
}
