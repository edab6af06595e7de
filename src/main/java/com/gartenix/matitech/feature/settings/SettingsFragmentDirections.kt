/*
 * Builds the navigation action to the login destination; the class holds no state and has a
 * private constructor.
 */
package com.gartenix.matitech.feature.settings

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.gartenix.matitech.R

class SettingsFragmentDirections private constructor() {
    companion object {
        fun goToLoginAction(): NavDirections = ActionOnlyNavDirections(R.id.go_to_login_action)
    }
}
