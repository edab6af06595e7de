/*
 * Stores the class name string that BindsModule's lazy class key for
 * MarteAdECertificationViewModel resolves to.
 */
package com.gartenix.matitech.feature.marte.ade;

@SuppressWarnings("rawtypes")
public final class MarteAdECertificationViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.gartenix.matitech.feature.marte.ade.MarteAdECertificationViewModel";

  /**
   * Its declared type ties that string to the ViewModel class.
   */
  static MarteAdECertificationViewModel keepFieldType;
}
