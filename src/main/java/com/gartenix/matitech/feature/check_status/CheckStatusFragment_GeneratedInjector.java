/*
 * Declares the hook a component calls to inject dependencies into a CheckStatusFragment.
 */
package com.gartenix.matitech.feature.check_status;

public interface CheckStatusFragment_GeneratedInjector {
  void injectCheckStatusFragment(CheckStatusFragment checkStatusFragment);
}
