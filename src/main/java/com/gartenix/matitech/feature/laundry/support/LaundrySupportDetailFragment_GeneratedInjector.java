/*
 * Declares the method Dagger implements to inject dependencies into a
 * LaundrySupportDetailFragment.
 */
package com.gartenix.matitech.feature.laundry.support;

public interface LaundrySupportDetailFragment_GeneratedInjector {
  void injectLaundrySupportDetailFragment(
      LaundrySupportDetailFragment laundrySupportDetailFragment);
}
