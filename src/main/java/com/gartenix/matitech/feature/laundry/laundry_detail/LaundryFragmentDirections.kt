/*
 * Supplies the navigation directions for the laundry detail screen: each companion function wraps
 * one navigation action ID in an argument-free NavDirections, so callers can open machine detail,
 * the cashier desk or the machine list without building bundles.
 */
package com.gartenix.matitech.feature.laundry.laundry_detail

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.gartenix.matitech.R

class LaundryFragmentDirections private constructor() {
  companion object {
    public fun goToLaundryMachineDetailFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.goToLaundryMachineDetailFragment)

    public fun goToLaundryCashierDesk(): NavDirections =
        ActionOnlyNavDirections(R.id.goToLaundryCashierDesk)

    public fun goToLaundryMachineListFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.goToLaundryMachineListFragment)
  }
}
