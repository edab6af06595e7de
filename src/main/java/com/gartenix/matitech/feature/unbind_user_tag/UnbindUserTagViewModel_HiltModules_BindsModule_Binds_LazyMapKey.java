/*
 * Holds the fully qualified UnbindUserTagViewModel class name, which Dagger uses as the string
 * form of the @LazyClassKey on BindsModule.binds.
 */
package com.gartenix.matitech.feature.unbind_user_tag;

public final class UnbindUserTagViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.gartenix.matitech.feature.unbind_user_tag.UnbindUserTagViewModel";

  static UnbindUserTagViewModel keepFieldType;
}
