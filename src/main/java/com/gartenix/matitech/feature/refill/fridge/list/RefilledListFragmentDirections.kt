/*
 * Builds the two navigation actions that leave the refilled-list screen: one to a detail
 * destination carrying a RefilledItem, and one to an unlock-fridge destination. Callers reach them
 * only through the companion factories, which return the private action classes as NavDirections.
 * Each action pairs a resource action id with a Bundle that is rebuilt on every read of arguments.
 * Both actions write "mht" and "isFromRefill" under the same keys that RefilledListFragmentArgs
 * reads.
 */
package com.gartenix.matitech.feature.refill.fridge.list

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.gartenix.matitech.R
import com.gartenix.matitech.feature.refill.models.RefilledItem
import java.io.Serializable

class RefilledListFragmentDirections private constructor() {
  private data class GoToRefilledDetailAction(
    val refilledItem: RefilledItem,
    public val mht: String,
    public val isFromRefill: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.go_to_refilled_detail_action

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // Chooses the storage form by checking RefilledItem's class at runtime, trying Parcelable
        // first and then Serializable. If the class is neither, the failure happens when arguments
        // is read, not when the action is created.
        if (Parcelable::class.java.isAssignableFrom(RefilledItem::class.java)) {
          result.putParcelable("refilledItem", this.refilledItem as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RefilledItem::class.java)) {
          result.putSerializable("refilledItem", this.refilledItem as Serializable)
        } else {
          throw UnsupportedOperationException(RefilledItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("mht", this.mht)
        result.putBoolean("isFromRefill", this.isFromRefill)
        return result
      }
  }

  private data class GoToUnlockFridgeAction(
    public val mht: String,
    public val isFromRefill: Boolean
  ) : NavDirections {
    public override val actionId: Int = R.id.go_to_unlock_fridge_action

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putString("mht", this.mht)
        result.putBoolean("isFromRefill", this.isFromRefill)
        return result
      }
  }

  companion object {
    public fun goToRefilledDetailAction(
      refilledItem: RefilledItem,
      mht: String,
      isFromRefill: Boolean = false
    ): NavDirections = GoToRefilledDetailAction(refilledItem, mht, isFromRefill)

    /**
     * Unlike goToRefilledDetailAction, isFromRefill has no default here, so every caller must pass
     * it explicitly.
     */
    public fun goToUnlockFridgeAction(mht: String, isFromRefill: Boolean): NavDirections =
        GoToUnlockFridgeAction(mht, isFromRefill)
  }
}
