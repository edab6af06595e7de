/*
 * Produces navigation actions for the laundry dashboard screen. Each companion function wraps one
 * action id from R in an ActionOnlyNavDirections, which carries no arguments, so the caller only
 * hands the result to a NavController.
 */
package com.gartenix.matitech.feature.laundry.dashboard

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.gartenix.matitech.R

/**
 * The private constructor blocks instantiation, so the companion functions are the only way to use
 * this class.
 */
class LaundryDashboardFragmentDirections private constructor() {
    companion object {
        fun goToLaundryList(): NavDirections {
            return ActionOnlyNavDirections(R.id.goToLaundryList)
        }

        fun goToLaundrySupport(): NavDirections {
            return ActionOnlyNavDirections(R.id.goToLaundrySupport)
        }

        fun goToLaundryNewSupport(): NavDirections {
            return ActionOnlyNavDirections(R.id.goToLaundryNewSupport)
        }

        fun goToLaundryFunctionality(): NavDirections {
            return ActionOnlyNavDirections(R.id.goToLaundryFunctionality)
        }

        fun goToSalesData(): NavDirections {
            return ActionOnlyNavDirections(R.id.goToSalesData)
        }

        fun goToLaundryCashierDesk(): NavDirections {
            return ActionOnlyNavDirections(R.id.goToLaundryCashierDesk)
        }
    }
}
