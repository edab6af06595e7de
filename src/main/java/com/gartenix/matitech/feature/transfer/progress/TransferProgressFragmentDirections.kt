/*
 * Builds the two navigation actions that leave the transfer progress screen, one to the complete
 * destination and one to the failed destination, and each carries the mht string. Callers get them
 * through the companion factories, which return the private action classes typed as NavDirections.
 * Each action pairs a resource action id with a Bundle that holds mht under the key "mht".
 */
package com.gartenix.matitech.feature.transfer.progress

import android.os.Bundle
import androidx.navigation.NavDirections
import com.gartenix.matitech.R

class TransferProgressFragmentDirections private constructor() {

    private data class GoToTransferCompleteAction(
        val mht: String,
    ) : NavDirections {
        override val actionId: Int = R.id.go_to_transfer_complete_action

        /**
         * arguments is a getter, so each read builds a new Bundle. The key must match the one the
         * destination reads.
         */
        override val arguments: Bundle
            get() {
                val bundle = Bundle()
                bundle.putString("mht", mht)
                return bundle
            }
    }

    private data class GoToTransferFailedAction(
        val mht: String,
    ) : NavDirections {
        override val actionId: Int = R.id.go_to_transfer_failed_action

        override val arguments: Bundle
            get() {
                val bundle = Bundle()
                bundle.putString("mht", mht)
                return bundle
            }
    }

    companion object {
        /**
         * Returns the private data class as NavDirections, so two actions with equal mht compare
         * equal.
         */
        fun goToTransferCompleteAction(mht: String): NavDirections {
            return GoToTransferCompleteAction(mht)
        }

        fun goToTransferFailedAction(mht: String): NavDirections {
            return GoToTransferFailedAction(mht)
        }
    }
}
