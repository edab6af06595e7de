/*
 * Declares one method through which a Dagger component injects members into a
 * MarteBluetoothConnectionFragment.
 */
package com.gartenix.matitech.feature.marte.connection.bluetooth;

public interface MarteBluetoothConnectionFragment_GeneratedInjector {
  void injectMarteBluetoothConnectionFragment(
      MarteBluetoothConnectionFragment marteBluetoothConnectionFragment);
}
