/*
 * Contract that a Dagger component implements to inject OCSSupplyHandlingFragment's dependencies.
 */
package com.gartenix.matitech.feature.ocs_supply_handling;

public interface OCSSupplyHandlingFragment_GeneratedInjector {
  void injectOCSSupplyHandlingFragment(OCSSupplyHandlingFragment ocsSupplyHandlingFragment);
}
