/*
 * Builds NavDirections for the splash screen's three outgoing actions. Each factory wraps a single
 * action id with no arguments, and the private constructor leaves the companion factories as the
 * only entry point.
 */
package com.gartenix.matitech.feature.splash

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.gartenix.matitech.R

class SplashFragmentDirections private constructor() {
  companion object {
    fun goToLoginAction(): NavDirections = ActionOnlyNavDirections(R.id.go_to_login_action)

    fun goToHomeAction(): NavDirections = ActionOnlyNavDirections(R.id.go_to_home_action)

    fun goToLaundryDashboard(): NavDirections = ActionOnlyNavDirections(R.id.go_to_laundry_dashboard)
  }
}
