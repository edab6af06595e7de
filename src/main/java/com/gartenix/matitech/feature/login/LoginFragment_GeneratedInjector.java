/*
 * Declares the method through which Hilt injects a LoginFragment's members.
 */
package com.gartenix.matitech.feature.login;

public interface LoginFragment_GeneratedInjector {
  void injectLoginFragment(LoginFragment loginFragment);
}
