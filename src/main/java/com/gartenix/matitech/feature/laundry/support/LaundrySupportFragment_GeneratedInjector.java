/*
 * Declares the method Dagger implements to inject dependencies into a LaundrySupportFragment.
 */
package com.gartenix.matitech.feature.laundry.support;

public interface LaundrySupportFragment_GeneratedInjector {
  void injectLaundrySupportFragment(LaundrySupportFragment laundrySupportFragment);
}
