/*
 * Builds the navigation step from the support list to one support detail:
 * goToLaundryNewSupportDetail wraps a type id and an optional title in a NavDirections bound to
 * the action goToLaundryNewSupportDetail. The private constructor and private class leave that
 * companion function as the only way in.
 */
package com.gartenix.matitech.feature.laundry.laundry_detail.support.detail_list

import android.os.Bundle
import androidx.navigation.NavDirections
import com.gartenix.matitech.R

class LaundryNewSupportFragmentDetailListDirections private constructor() {
  private data class GoToLaundryNewSupportDetail(
    val typeId: Int,
    val title: String?
  ) : NavDirections {
    override val actionId: Int = R.id.goToLaundryNewSupportDetail

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Same keys LaundryNewSupportFragmentDetailArgs reads.
        result.putInt("typeId", this.typeId)
        result.putString("title", this.title)
        return result
      }
  }

  companion object {
    fun goToLaundryNewSupportDetail(typeId: Int, title: String?): NavDirections =
        GoToLaundryNewSupportDetail(typeId, title)
  }
}
