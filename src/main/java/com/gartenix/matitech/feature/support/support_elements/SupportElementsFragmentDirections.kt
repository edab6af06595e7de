/*
 * Builds the navigation request from the support elements screen to the support detail screen. The
 * chosen type travels as a string argument in a Bundle.
 */
package com.gartenix.matitech.feature.support.support_elements

import android.os.Bundle
import androidx.navigation.NavDirections
import com.gartenix.matitech.R

class SupportElementsFragmentDirections private constructor() {
    private data class GoToSupportDetail(val type: String) : NavDirections {
        override val actionId: Int = R.id.go_to_support_detail

        override val arguments: Bundle get() {
            val result = Bundle()
            // The "type" key is the argument name the destination must read.
            result.putString("type", this.type)
            return result
        }
    }

    companion object {
        fun goToSupportDetail(type: String): NavDirections = GoToSupportDetail(type)
    }
}
