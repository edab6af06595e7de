/*
 * Builds the navigation request for the check-status action, pairing its action id with the mht
 * string passed to the companion factory.
 */
package com.gartenix.matitech.feature.transfer.complete

import android.os.Bundle
import androidx.navigation.NavDirections
import com.gartenix.matitech.R

class TransferCompleteFragmentDirections private constructor() {
    companion object {
        fun goToCheckStatusAction(mht: String): NavDirections {
            return GoToCheckStatusAction(mht)
        }
    }

    private data class GoToCheckStatusAction(val mht: String) : NavDirections {
        override val actionId: Int = R.id.go_to_check_status_action
        override val arguments: Bundle
            get() = Bundle().apply {
                // Each read builds a new Bundle carrying mht.
                putString("mht", mht)
            }
    }
}
