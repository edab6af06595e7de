/*
 * Holds SendCommandViewModel's fully qualified name as the string key for the KeyModule entry.
 */
package com.gartenix.matitech.feature.send_command;

public final class SendCommandViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static SendCommandViewModel keepFieldType;

  public static String lazyClassKeyName = "com.gartenix.matitech.feature.send_command.SendCommandViewModel";
}
