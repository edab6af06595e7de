/*
 * Converts the contactless recharge screen's navigation arguments between a Bundle or
 * SavedStateHandle and a typed object. The writers and readers use the same two keys, so a value
 * written by toBundle or toSavedStateHandle reads back unchanged. amount is optional and falls
 * back to "0.00" only when its key is absent. causal is required, and its absence throws
 * IllegalArgumentException.
 */
package com.gartenix.matitech.feature.recharge_action.recharge_contactless

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class RechargeContactlessFragmentArgs(
  val causal: String?,
  val amount: String? = "0.00"
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("amount", this.amount)
    result.putString("causal", this.causal)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("amount", this.amount)
    result.set("causal", this.causal)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): RechargeContactlessFragmentArgs {
      // Set before any read so that values stored in the bundle resolve with this class's loader.
      bundle.setClassLoader(RechargeContactlessFragmentArgs::class.java.classLoader)
      val __amount : String?
      if (bundle.containsKey("amount")) {
        // A key that is present but holds null yields null, not the "0.00" default.
        __amount = bundle.getString("amount")
      } else {
        __amount = "0.00"
      }
      val __causal : String?
      if (bundle.containsKey("causal")) {
        __causal = bundle.getString("causal")
      } else {
        // Only a missing key throws; a key stored with null gives a null causal.
        throw IllegalArgumentException("Required argument \"causal\" is missing and does not have an android:defaultValue")
      }
      return RechargeContactlessFragmentArgs(__causal, __amount)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        RechargeContactlessFragmentArgs {
      val __amount : String?
      if (savedStateHandle.contains("amount")) {
        __amount = savedStateHandle["amount"]
      } else {
        __amount = "0.00"
      }
      val __causal : String?
      if (savedStateHandle.contains("causal")) {
        __causal = savedStateHandle["causal"]
      } else {
        throw IllegalArgumentException("Required argument \"causal\" is missing and does not have an android:defaultValue")
      }
      return RechargeContactlessFragmentArgs(__causal, __amount)
    }
  }
}
