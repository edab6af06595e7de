/*
 * Builds navigation actions for the settings screen: each companion factory wraps the mht string
 * in a private NavDirections value. Its actionId picks the navigation action and its arguments
 * Bundle carries the string under the key "mht". The two actions differ only in their action id.
 */
package com.gartenix.matitech.feature.vm_action

import android.os.Bundle
import androidx.navigation.NavDirections
import com.gartenix.matitech.R

class VmSettingsFragmentDirections private constructor() {
    private data class GoToDownloadAction(
        val mht: String
    ) : NavDirections {
        override val actionId: Int = R.id.go_to_download_action

        /**
         * The getter builds a new Bundle on every read, so callers never share one instance.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("mht", this.mht)
            return result
        }
    }

    companion object {
        fun goToDownloadAction(mht: String): NavDirections = GoToDownloadAction(mht)
        fun goToEditParamsAction(mht: String): NavDirections = GoToEditParamsAction(mht)
    }

    private data class GoToEditParamsAction(
        val mht: String
    ) : NavDirections {
        override val actionId: Int = R.id.go_to_edit_params_action

        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("mht", this.mht)
            return result
        }
    }
}
