/*
 * Builds the navigation action for R.id.goToVmDetails. The companion factory takes seven values,
 * sets the three booleans to false when they are omitted, and wraps all seven in a private data
 * class. That class's arguments getter packs them into a Bundle under keys that match the
 * parameter names. The private constructor leaves the companion factory as the only entry point.
 */
package com.gartenix.matitech.feature.dashboard.sales_point_list

import android.os.Bundle
import androidx.navigation.NavDirections
import com.gartenix.matitech.R

class SalesPointListFragmentDirections private constructor() {
    companion object {
        fun goToVmDetails(
            serial: String,
            mht: String,
            vmType: Int,
            sysVersion: Int,
            refillEnabled: Boolean = false,
            isFromRefill: Boolean = false,
            stocksManageEnabled: Boolean = false,
        ): NavDirections =
            GoToVmDetails(
                serial,
                mht,
                vmType,
                sysVersion,
                refillEnabled,
                isFromRefill,
                stocksManageEnabled,
            )
    }

    private data class GoToVmDetails(
        val serial: String,
        val mht: String,
        val vmType: Int,
        val sysVersion: Int,
        val refillEnabled: Boolean,
        val isFromRefill: Boolean,
        val stocksManageEnabled: Boolean,
    ) : NavDirections {
        override val actionId = R.id.goToVmDetails

        /**
         * Builds a new Bundle on every read, so changes to a returned Bundle do not affect later
         * reads.
         */
        override val arguments
            get() =
                Bundle().apply {
                    // These string keys must match the argument names the destination reads.
                    putString("serial", serial)
                    putString("mht", mht)
                    putInt("vmType", vmType)
                    putInt("sysVersion", sysVersion)
                    putBoolean("refillEnabled", refillEnabled)
                    putBoolean("isFromRefill", isFromRefill)
                    putBoolean("stocksManageEnabled", stocksManageEnabled)
                }
    }
}
