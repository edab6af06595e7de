/*
 * Declares the hook Hilt uses to inject dependencies into a PayContactlessFragment.
 */
package com.gartenix.matitech.feature.pay_action.pay_contactless;

public interface PayContactlessFragment_GeneratedInjector {
  void injectPayContactlessFragment(PayContactlessFragment fragment);
}
