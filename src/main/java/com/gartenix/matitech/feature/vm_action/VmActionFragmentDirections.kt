/*
 * Builds the navigation requests that leave the vm action screen, each pairing a destination
 * action id with a Bundle of arguments. The companion object is the only entry point: callers pass
 * values to a factory function and hand the returned NavDirections to a navigation controller.
 * Each private data class stores its arguments as properties and copies them into a fresh Bundle
 * only when `arguments` is read. No state is shared between requests, so factories can be called
 * in any order and any number of times.
 */
package com.gartenix.matitech.feature.vm_action

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.gartenix.matitech.R
import com.gartenix.matitech.feature.refill.models.RefilledItem
import java.io.Serializable

/**
 * The private constructor means no instance of the outer class is ever created; only the companion
 * factories are used.
 */
class VmActionFragmentDirections private constructor() {
    /**
     * Being a data class, two requests with the same mht compare equal and share a hash code.
     */
    private data class GoToVmSettings(val mht: String) : NavDirections {
        override val actionId: Int get() = R.id.goToVmSettings

        /**
         * A new Bundle is built on every read, so changing one returned Bundle does not affect
         * later reads; the destination must read the same "mht" key.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("mht", this.mht)
                return result
            }
    }

    /**
     * Both values are required here. For example, mht "A1" with isFromRefill true yields a Bundle
     * holding "mht"="A1" and "isFromRefill"=true.
     */
    private data class GoToUnlockFridgeAction(val mht: String, val isFromRefill: Boolean) :
        NavDirections {
        override val actionId: Int get() = R.id.go_to_unlock_fridge_action

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("mht", this.mht)
                result.putBoolean("isFromRefill", this.isFromRefill)
                return result
            }
    }

    private data class GoToCheckStatusAction(val mht: String) : NavDirections {
        override val actionId: Int get() = R.id.go_to_check_status_action

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("mht", this.mht)
                return result
            }
    }

    private data class GoToSendCommandAction(val mht: String) : NavDirections {
        override val actionId: Int get() = R.id.go_to_send_command_action

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("mht", this.mht)
                return result
            }
    }

    private data class GoToEditParamsAction(val mht: String) : NavDirections {
        override val actionId: Int get() = R.id.go_to_edit_params_action

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("mht", this.mht)
                return result
            }
    }

    private data class GoToDownloadAction(val mht: String) : NavDirections {
        override val actionId: Int get() = R.id.go_to_download_action

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("mht", this.mht)
                return result
            }
    }

    private data class GoToCaptureRefillAction(val mht: String) : NavDirections {
        override val actionId: Int get() = R.id.go_to_capture_refill_action

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("mht", this.mht)
                return result
            }
    }

    /**
     * The serial number and mht go in as strings, while vmType is stored with putInt, so the
     * receiver must read it as an Int.
     */
    private data class GoToRefillMasterAction(
        val vmSerialNumber: String,
        val mht: String,
        val vmType: Int
    ) : NavDirections {
        override val actionId: Int get() = R.id.go_to_refill_master_action

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("vmSerialNumber", this.vmSerialNumber)
                result.putString("mht", this.mht)
                result.putInt("vmType", this.vmType)
                return result
            }
    }

    /**
     * Unlike the unlock fridge request, isFromRefill defaults to false, so callers may omit it.
     */
    private data class GoToCheckStatusFridge(val mht: String, val isFromRefill: Boolean = false) :
        NavDirections {
        override val actionId: Int get() = R.id.go_to_check_status_fridge

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("mht", this.mht)
                result.putBoolean("isFromRefill", this.isFromRefill)
                return result
            }
    }

    /**
     * This is the only request that carries an object argument instead of plain strings, booleans
     * or ints.
     */
    private data class GoToRefilledDetailAction(
        val refilledItem: RefilledItem,
        val mht: String,
        val isFromRefill: Boolean = false
    ) : NavDirections {
        override val actionId: Int get() = R.id.go_to_refilled_detail_action

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The type checks run each time `arguments` is read, not when the request is
                // created. Parcelable is tested first, so a RefilledItem implementing both
                // interfaces is stored with putParcelable.
                if (Parcelable::class.java.isAssignableFrom(RefilledItem::class.java)) {
                    result.putParcelable("refilledItem", this.refilledItem as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(RefilledItem::class.java)) {
                    result.putSerializable("refilledItem", this.refilledItem as Serializable)
                } else {
                    // If RefilledItem implements neither interface, reading `arguments` throws,
                    // while building the request itself still succeeds.
                    throw UnsupportedOperationException(RefilledItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                result.putString("mht", this.mht)
                result.putBoolean("isFromRefill", this.isFromRefill)
                return result
            }
    }

    /**
     * The serial is stored under "serial", not under the "vmSerialNumber" key used by the refill
     * master request, so each destination reads its own key.
     */
    private data class GoToSelectionPrice(val serial: String, val mht: String) : NavDirections {
        override val actionId: Int get() = R.id.goToSelectionPrice

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("serial", this.serial)
                result.putString("mht", this.mht)
                return result
            }
    }

    /**
     * Each factory returns the NavDirections interface, which keeps the concrete request classes
     * private to this file.
     */
    companion object {
        /**
         * This action carries no arguments, so ActionOnlyNavDirections supplies only the action
         * id.
         */
        fun goToOperationsHistory(): NavDirections =
            ActionOnlyNavDirections(R.id.go_to_operations_history)

        fun goToUnlockFridgeAction(mht: String, isFromRefill: Boolean): NavDirections =
            GoToUnlockFridgeAction(mht, isFromRefill)

        fun goToVmSettings(mht: String): NavDirections =
            GoToVmSettings(mht)

        /**
         * isFromRefill defaults to false, matching the default of the request class it builds.
         */
        fun goToRefilledDetailAction(
            refilledItem: RefilledItem,
            mht: String,
            isFromRefill: Boolean = false
        ): NavDirections = GoToRefilledDetailAction(refilledItem, mht, isFromRefill)

        fun goToCheckStatusAction(mht: String): NavDirections =
            GoToCheckStatusAction(mht)

        fun goToSendCommandAction(mht: String): NavDirections =
            GoToSendCommandAction(mht)

        fun goToEditParamsAction(mht: String): NavDirections =
            GoToEditParamsAction(mht)

        fun goToDownloadAction(mht: String): NavDirections =
            GoToDownloadAction(mht)

        fun goToCaptureRefillAction(mht: String): NavDirections =
            GoToCaptureRefillAction(mht)

        fun goToRefillMasterAction(vmSerialNumber: String, mht: String, vmType: Int): NavDirections =
            GoToRefillMasterAction(vmSerialNumber, mht, vmType)

        /**
         * Calling goToCheckStatusFridge("A1") gives isFromRefill false, and the Bundle then holds
         * "mht"="A1" and "isFromRefill"=false.
         */
        fun goToCheckStatusFridge(mht: String, isFromRefill: Boolean = false): NavDirections =
            GoToCheckStatusFridge(mht, isFromRefill)

        fun goToSelectionPrice(serial: String, mht: String): NavDirections =
            GoToSelectionPrice(serial, mht)
    }
}
