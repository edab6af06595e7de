/*
 * Declares the single method through which a component injects dependencies into a
 * VmActionFragment.
 */
package com.gartenix.matitech.feature.vm_action;

public interface VmActionFragment_GeneratedInjector {
  void injectVmActionFragment(VmActionFragment vmActionFragment);
}
