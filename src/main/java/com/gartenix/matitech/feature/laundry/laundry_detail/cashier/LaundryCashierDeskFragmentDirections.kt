/*
 * Builds the argument-free navigation directions used by the cashier desk fragment's buttons; each
 * function returns an ActionOnlyNavDirections for one action ID, leading to the logs, tube status,
 * settings or sales data destinations.
 */
package com.gartenix.matitech.feature.laundry.laundry_detail.cashier

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.gartenix.matitech.R

class LaundryCashierDeskFragmentDirections private constructor() {
  companion object {
    public fun goToLaundryLogsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.goToLaundryLogsFragment)

    public fun goToTubeStatus(): NavDirections = ActionOnlyNavDirections(R.id.goToTubeStatus)

    public fun goToSettings(): NavDirections = ActionOnlyNavDirections(R.id.goToSettings)

    public fun goToSalesData(): NavDirections = ActionOnlyNavDirections(R.id.goToSalesData)
  }
}
