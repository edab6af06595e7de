/*
 * Declares one method that injects dependencies into a given ComposePageFragment.
 */
package com.gartenix.matitech.feature.laundry.laundry_detail.shared;

public interface ComposePageFragment_GeneratedInjector {
  void injectComposePageFragment(ComposePageFragment composePageFragment);
}
