package com.gartenix.matitech.feature.login;

/**
 * A class to define the key for the corresponding Hilt binding.
 */
public final class LoginViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * The class key corresponding to the binding defined in this type.
   */
  public static String lazyClassKeyName = "com.gartenix.matitech.feature.login.LoginViewModel";

  /**
   * Keeps the class name equal to lazyClassKeyName when code is shrunk.
   */
  static LoginViewModel keepFieldType;
}
