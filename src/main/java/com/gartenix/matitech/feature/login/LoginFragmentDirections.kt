/*
 * Builds the login screen's navigation actions, none of which take arguments. Each factory wraps a
 * navigation-graph action id in ActionOnlyNavDirections so it can be handed to a NavController.
 * The private constructor leaves the companion factories as the only entry point.
 */
package com.gartenix.matitech.feature.login

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.gartenix.matitech.R

class LoginFragmentDirections private constructor() {
  companion object {
    fun goToHomeAction(): NavDirections = ActionOnlyNavDirections(R.id.go_to_home_action)

    fun goToLaundryDashboard(): NavDirections = ActionOnlyNavDirections(R.id.go_to_laundry_dashboard)

    fun goToSendEmailToResetPasswrod(): NavDirections = ActionOnlyNavDirections(R.id.goToSendEmailToResetPasswrod)

    fun goToCreateNewPassword(): NavDirections = ActionOnlyNavDirections(R.id.goToCreateNewPassword)
  }
}
