/*
 * Exposes the only navigation action from the refill detail screen, a NavDirections for
 * go_to_refill_scan_action that carries no arguments.
 */
package com.gartenix.matitech.feature.refill.detail

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.gartenix.matitech.R

class RefillDetailFragmentDirections private constructor() {
  companion object {
    fun goToRefillScanAction(): NavDirections = ActionOnlyNavDirections(R.id.go_to_refill_scan_action)
  }
}
