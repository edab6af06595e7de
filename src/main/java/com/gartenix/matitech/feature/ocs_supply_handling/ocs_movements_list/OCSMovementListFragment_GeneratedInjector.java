/*
 * Contract that a Dagger component implements to inject OCSMovementListFragment's dependencies.
 */
package com.gartenix.matitech.feature.ocs_supply_handling.ocs_movements_list;

public interface OCSMovementListFragment_GeneratedInjector {
  void injectOCSMovementListFragment(OCSMovementListFragment ocsMovementListFragment);
}
