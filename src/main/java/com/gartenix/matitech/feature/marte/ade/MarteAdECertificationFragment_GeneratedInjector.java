/*
 * Declares the method through which Hilt injects dependencies into MarteAdECertificationFragment.
 */
package com.gartenix.matitech.feature.marte.ade;

public interface MarteAdECertificationFragment_GeneratedInjector {
  void injectMarteAdECertificationFragment(MarteAdECertificationFragment marteAdECertificationFragment);
}
