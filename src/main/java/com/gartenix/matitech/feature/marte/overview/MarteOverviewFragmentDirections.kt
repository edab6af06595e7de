/*
 * Offers one argument-free navigation action from the Marte overview to its settings destination;
 * the class itself cannot be instantiated.
 */
package com.gartenix.matitech.feature.marte.overview

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.gartenix.matitech.R

class MarteOverviewFragmentDirections private constructor() {
    companion object {
        fun goToMarteSettings(): NavDirections = ActionOnlyNavDirections(R.id.goToMarteSettings)
    }
}
