/*
 * Declares the method Hilt calls to inject dependencies into an UnbindUserTagFragment.
 */
package com.gartenix.matitech.feature.unbind_user_tag;

public interface UnbindUserTagFragment_GeneratedInjector {
  void injectUnbindUserTagFragment(UnbindUserTagFragment unbindUserTagFragment);
}
