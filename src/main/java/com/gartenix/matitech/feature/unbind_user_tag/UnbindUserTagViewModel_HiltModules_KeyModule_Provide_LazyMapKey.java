/*
 * Holds the fully qualified UnbindUserTagViewModel class name, which Dagger uses as the string
 * form of the @LazyClassKey on KeyModule.provide.
 */
package com.gartenix.matitech.feature.unbind_user_tag;

public final class UnbindUserTagViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.gartenix.matitech.feature.unbind_user_tag.UnbindUserTagViewModel";

  static UnbindUserTagViewModel keepFieldType;
}
