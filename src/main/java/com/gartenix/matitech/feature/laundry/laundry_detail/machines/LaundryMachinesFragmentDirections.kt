/*
 * Supplies the argument-free navigation action to the machine detail screen.
 */
package com.gartenix.matitech.feature.laundry.laundry_detail.machines

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.gartenix.matitech.R

/**
 * The private constructor allows use only through the companion.
 */
class LaundryMachinesFragmentDirections private constructor() {
  companion object {
    fun goToLaundryMachineDetailFragment(): NavDirections = ActionOnlyNavDirections(
        R.id.goToLaundryMachineDetailFragment)
  }
}
