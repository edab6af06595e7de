/*
 * Builds the navigation actions that leave the selection price screen; the private constructor
 * leaves only the companion factories.
 */
package com.gartenix.matitech.feature.selection_price

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.gartenix.matitech.R

class SelectionPriceFragmentDirections private constructor() {
  private data class GoToSelectionDetail(
    val id: String
  ) : NavDirections {
    override val actionId: Int = R.id.goToSelectionDetail

    override val arguments: Bundle
      get() {
        // A fresh Bundle is built on each read, holding id under the key "id".
        val result = Bundle()
        result.putString("id", this.id)
        return result
      }
  }

  companion object {
    fun goToSelectionDetail(id: String): NavDirections = GoToSelectionDetail(id)

    /**
     * This action carries no arguments.
     */
    fun goToSelectionPriceAddFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.goToSelectionPriceAddFragment)
  }
}
