/*
 * Provides the single navigation action from the Bluetooth connection screen to the Marte
 * overview; the class cannot be instantiated.
 */
package com.gartenix.matitech.feature.marte.connection.bluetooth

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.gartenix.matitech.R

class MarteBluetoothConnectionFragmentDirections private constructor() {
  companion object {
    fun goToMarteOverview(): NavDirections = ActionOnlyNavDirections(R.id.goToMarteOverview)
  }
}
