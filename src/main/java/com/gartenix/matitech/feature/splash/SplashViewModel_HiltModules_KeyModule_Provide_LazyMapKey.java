/*
 * Holds SplashViewModel's fully qualified name as the string key for the KeyModule entry.
 */
package com.gartenix.matitech.feature.splash;

public final class SplashViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static SplashViewModel keepFieldType;

  public static String lazyClassKeyName = "com.gartenix.matitech.feature.splash.SplashViewModel";
}
