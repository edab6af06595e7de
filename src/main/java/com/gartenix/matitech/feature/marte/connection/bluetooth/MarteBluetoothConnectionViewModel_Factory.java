/*
 * Supplies MarteBluetoothConnectionViewModel instances to Dagger. The factory keeps five
 * providers, captured once by create: the Bluetooth adapter, the connection repository, the
 * permission manager, the session utilities and VmiLib. Each get call resolves them in that order
 * and forwards the results to newInstance, whose parameter order matches the view model
 * constructor. The repository and session utility types are the same ones
 * MarteConnectionViewModel_Factory takes.
 */
package com.gartenix.matitech.feature.marte.connection.bluetooth;

import android.bluetooth.BluetoothAdapter;

import com.gartenix.matitech.feature.marte.common.MarteConnectionRepository;
import com.gartenix.matitech.feature.marte.common.MarteSessionUtils;
import com.gartenix.matitech.managers.PermissionManager;
import com.fenvonix.vmilib.VmiLib;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MarteBluetoothConnectionViewModel_Factory implements Factory<MarteBluetoothConnectionViewModel> {
  private final Provider<BluetoothAdapter> bluetoothAdapterProvider;

  private final Provider<MarteConnectionRepository> marteConnectionRepositoryProvider;

  private final Provider<PermissionManager> permissionManagerProvider;

  private final Provider<MarteSessionUtils> marteSessionUtilsProvider;

  private final Provider<VmiLib> vmiLibProvider;

  /**
   * Private, so instances can be obtained only through create.
   */
  private MarteBluetoothConnectionViewModel_Factory(
      Provider<BluetoothAdapter> bluetoothAdapterProvider,
      Provider<MarteConnectionRepository> marteConnectionRepositoryProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<MarteSessionUtils> marteSessionUtilsProvider, Provider<VmiLib> vmiLibProvider) {
    this.bluetoothAdapterProvider = bluetoothAdapterProvider;
    this.marteConnectionRepositoryProvider = marteConnectionRepositoryProvider;
    this.permissionManagerProvider = permissionManagerProvider;
    this.marteSessionUtilsProvider = marteSessionUtilsProvider;
    this.vmiLibProvider = vmiLibProvider;
  }

  @Override
  public MarteBluetoothConnectionViewModel get() {
    // Each call resolves all five providers anew and builds a separate view model, so nothing is
    // cached between calls.
    return newInstance(bluetoothAdapterProvider.get(), marteConnectionRepositoryProvider.get(), permissionManagerProvider.get(), marteSessionUtilsProvider.get(), vmiLibProvider.get());
  }

  public static MarteBluetoothConnectionViewModel_Factory create(
      Provider<BluetoothAdapter> bluetoothAdapterProvider,
      Provider<MarteConnectionRepository> marteConnectionRepositoryProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<MarteSessionUtils> marteSessionUtilsProvider, Provider<VmiLib> vmiLibProvider) {
    return new MarteBluetoothConnectionViewModel_Factory(bluetoothAdapterProvider, marteConnectionRepositoryProvider, permissionManagerProvider, marteSessionUtilsProvider, vmiLibProvider);
  }

  /**
   * Lets code that already holds the five dependencies build the view model without providers. Any
   * change to the constructor signature has to be reflected both here and in get.
   */
  public static MarteBluetoothConnectionViewModel newInstance(BluetoothAdapter bluetoothAdapter,
      MarteConnectionRepository marteConnectionRepository, PermissionManager permissionManager,
      MarteSessionUtils marteSessionUtils, VmiLib vmiLib) {
    return new MarteBluetoothConnectionViewModel(bluetoothAdapter, marteConnectionRepository, permissionManager, marteSessionUtils, vmiLib);
  }
}
