/*
 * Declares the single method through which a component injects dependencies into a
 * VmSettingsFragment.
 */
package com.gartenix.matitech.feature.vm_action;

public interface VmSettingsFragment_GeneratedInjector {
  void injectVmSettingsFragment(VmSettingsFragment vmSettingsFragment);
}
