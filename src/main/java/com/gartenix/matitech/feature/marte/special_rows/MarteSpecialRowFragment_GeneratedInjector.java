/*
 * Declares the hook through which Hilt fills MarteSpecialRowFragment's injected dependencies.
 */
package com.gartenix.matitech.feature.marte.special_rows;

public interface MarteSpecialRowFragment_GeneratedInjector {
  void injectMarteSpecialRowFragment(MarteSpecialRowFragment marteSpecialRowFragment);
}
