/*
 * Declares the hook Hilt uses to inject dependencies into a PayFragment.
 */
package com.gartenix.matitech.feature.pay_action;

public interface PayFragment_GeneratedInjector {
  void injectPayFragment(PayFragment fragment);
}
