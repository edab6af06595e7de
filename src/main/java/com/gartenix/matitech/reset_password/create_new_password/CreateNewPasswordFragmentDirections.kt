/*
 * Builds navigation directions for leaving the new-password screen: each factory wraps one action
 * id in an ActionOnlyNavDirections, which carries no arguments.
 */
package com.gartenix.matitech.reset_password.create_new_password

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.gartenix.matitech.R

class CreateNewPasswordFragmentDirections private constructor() {
    companion object {
        fun goToHomeAction(): NavDirections =
            ActionOnlyNavDirections(R.id.go_to_home_action)

        fun goToLaundryDashboard(): NavDirections =
            ActionOnlyNavDirections(R.id.go_to_laundry_dashboard)

    }
}
