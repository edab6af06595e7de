/*
 * Names the class that MarteNFCOnlineViewModel's lazy map key stands for, as a string the map can
 * match on.
 */
package com.gartenix.matitech.feature.marte.additional_params;

@SuppressWarnings("rawtypes")
public final class MarteNFCOnlineViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.gartenix.matitech.feature.marte.additional_params.MarteNFCOnlineViewModel";

  /**
   * Its declared type ties the ViewModel class to this key holder.
   */
  static MarteNFCOnlineViewModel keepFieldType;
}
