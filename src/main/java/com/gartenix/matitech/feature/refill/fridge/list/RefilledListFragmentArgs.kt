/*
 * Carries the two navigation arguments of the refilled-list screen: a required mht string and an
 * isFromRefill flag that defaults to false. It converts them to and from a Bundle or a
 * SavedStateHandle under the keys "mht" and "isFromRefill". The to- methods always write both
 * keys. The from- methods throw IllegalArgumentException when mht is absent or null, and fall back
 * to false when the flag key is absent. Writers and readers must keep the same key strings, or a
 * round trip silently loses the flag and fails on mht.
 */
package com.gartenix.matitech.feature.refill.fridge.list

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class RefilledListFragmentArgs(
  val mht: String,
  val isFromRefill: Boolean = false
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("mht", this.mht)
    result.putBoolean("isFromRefill", this.isFromRefill)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("mht", this.mht)
    result.set("isFromRefill", this.isFromRefill)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): RefilledListFragmentArgs {
      bundle.setClassLoader(RefilledListFragmentArgs::class.java.classLoader)
      val __mht : String?
      if (bundle.containsKey("mht")) {
        __mht = bundle.getString("mht")
        if (__mht == null) {
          throw IllegalArgumentException("Argument \"mht\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"mht\" is missing and does not have an android:defaultValue")
      }
      val __isFromRefill : Boolean
      if (bundle.containsKey("isFromRefill")) {
        // getBoolean never returns null, so this path needs no null check, unlike the
        // SavedStateHandle path.
        __isFromRefill = bundle.getBoolean("isFromRefill")
      } else {
        __isFromRefill = false
      }
      return RefilledListFragmentArgs(__mht, __isFromRefill)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RefilledListFragmentArgs {
      val __mht : String?
      if (savedStateHandle.contains("mht")) {
        __mht = savedStateHandle["mht"]
        if (__mht == null) {
          throw IllegalArgumentException("Argument \"mht\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"mht\" is missing and does not have an android:defaultValue")
      }
      // Typed Boolean? because the handle can hold the key with a null value, for example after
      // set("isFromRefill", null). That case throws below instead of defaulting to false.
      val __isFromRefill : Boolean?
      if (savedStateHandle.contains("isFromRefill")) {
        __isFromRefill = savedStateHandle["isFromRefill"]
        if (__isFromRefill == null) {
          throw IllegalArgumentException("Argument \"isFromRefill\" of type boolean does not support null values")
        }
      } else {
        __isFromRefill = false
      }
      return RefilledListFragmentArgs(__mht, __isFromRefill)
    }
  }
}
