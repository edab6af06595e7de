/*
 * Supplies navigation directions from the laundry machine detail screen to four destinations:
 * price config, sales data, remote control and machine settings. No action takes arguments, so
 * each result holds only its action id.
 */
package com.gartenix.matitech.feature.laundry.laundry_machine_detail

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.gartenix.matitech.R

class LaundryMachineDetailFragmentDirections private constructor() {
  companion object {
    fun goToLaundryPriceConfigFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.goToLaundryPriceConfigFragment)

    fun goToLaundrySalesData(): NavDirections =
        ActionOnlyNavDirections(R.id.goToLaundrySalesData)

    fun goToLaundryRemoteControl(): NavDirections =
        ActionOnlyNavDirections(R.id.goToLaundryRemoteControl)

    fun goToLaundryMachineSettingsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.goToLaundryMachineSettingsFragment)
  }
}
