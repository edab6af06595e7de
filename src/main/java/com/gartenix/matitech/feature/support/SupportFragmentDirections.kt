/*
 * Supplies the three navigation actions that leave the support screen. Each is an
 * ActionOnlyNavDirections that carries only an action id and no arguments, and the private
 * constructor leaves the companion functions as the only way in.
 */
package com.gartenix.matitech.feature.support

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.gartenix.matitech.R

class SupportFragmentDirections private constructor() {
    companion object {
        fun goToSupportElements(): NavDirections =
            ActionOnlyNavDirections(R.id.go_to_support_elements)

        fun goToSupportDownloadElements(): NavDirections =
            ActionOnlyNavDirections(R.id.go_to_support_download_elements)

        fun goToUnbindCard(): NavDirections =
            ActionOnlyNavDirections(R.id.goToUnbindCard)
    }
}
