/*
 * Stores the fully qualified view model class name that serves as the lazy map key for KeyModule's
 * entry. The unused static field keeps a reference to the view model type.
 */
package com.gartenix.matitech.reset_password.create_new_password;

public final class CreateNewPasswordViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.gartenix.matitech.reset_password.create_new_password.CreateNewPasswordViewModel";

  @SuppressWarnings("unused")
  static CreateNewPasswordViewModel keepFieldType;
}
