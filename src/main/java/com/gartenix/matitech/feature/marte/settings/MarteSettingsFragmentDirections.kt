/*
 * Creates navigation directions for the five actions that leave the settings screen. Each factory
 * wraps a fixed action id in an ActionOnlyNavDirections, so no arguments travel with the
 * navigation.
 */
package com.gartenix.matitech.feature.marte.settings

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.gartenix.matitech.R

/**
 * The private constructor means callers use only the companion factory functions.
 */
class MarteSettingsFragmentDirections private constructor() {
    companion object {
        fun goToMarteEditParams(): NavDirections =
            ActionOnlyNavDirections(R.id.goToMarteEditParams)

        fun goToTubeStatus(): NavDirections = ActionOnlyNavDirections(R.id.goToTubeStatus)

        fun goToCashOptions(): NavDirections = ActionOnlyNavDirections(R.id.goToCashOptions)

        fun goToAde(): NavDirections = ActionOnlyNavDirections(R.id.goToAde)

        fun goToMsgs(): NavDirections = ActionOnlyNavDirections(R.id.goToMsgs)
    }
}
