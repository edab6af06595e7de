/*
 * Declares the one method through which a CreateNewPasswordFragment receives its injected members.
 */
package com.gartenix.matitech.reset_password.create_new_password;

public interface CreateNewPasswordFragment_GeneratedInjector {
  void injectCreateNewPasswordFragment(CreateNewPasswordFragment createNewPasswordFragment);
}
