/*
 * Builds the navigation action from the refill master screen to refill detail. The companion
 * factory returns the private action class only as NavDirections. That class's arguments bundle
 * holds the item plus the serial and mht strings. The private constructor keeps the outer class
 * from being instantiated.
 */
package com.gartenix.matitech.feature.refill.master

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.gartenix.matitech.R
import com.gartenix.matitech.feature.refill.models.RefillItem
import java.io.Serializable

class RefillMasterFragmentDirections private constructor() {
  private data class GoToRefillDetailAction(
    val refillItem: RefillItem?,
    val vmSerialNumber: String,
    val mht: String
  ) : NavDirections {
    /**
     * This ID must match the action in the navigation graph for navigate to find the destination.
     */
    override val actionId: Int = R.id.go_to_refill_detail_action

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Picks at runtime how to store RefillItem, trying Parcelable first and then Serializable.
        // If the type is neither, reading arguments throws. A null item is stored as null on
        // either path.
        if (Parcelable::class.java.isAssignableFrom(RefillItem::class.java)) {
          result.putParcelable("refillItem", this.refillItem as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(RefillItem::class.java)) {
          result.putSerializable("refillItem", this.refillItem as Serializable?)
        } else {
          throw UnsupportedOperationException(RefillItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("vmSerialNumber", this.vmSerialNumber)
        result.putString("mht", this.mht)
        return result
      }
  }

  companion object {
    fun goToRefillDetailAction(
      refillItem: RefillItem?,
      vmSerialNumber: String,
      mht: String
    ): NavDirections = GoToRefillDetailAction(refillItem, vmSerialNumber, mht)
  }
}
