/*
 * Holds the single required string argument mht and converts it to and from a Bundle or a
 * SavedStateHandle under the key "mht". Both readers throw IllegalArgumentException, with
 * different messages for a missing key and for a key mapped to null.
 */
package com.gartenix.matitech.feature.check_status

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class CheckStatusFragmentArgs(
  public val mht: String,
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("mht", this.mht)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("mht", this.mht)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): CheckStatusFragmentArgs {
      // The bundle's class loader is set before any read so it can unparcel values using this
      // app's classes.
      bundle.classLoader = CheckStatusFragmentArgs::class.java.classLoader
      val __mht : String?
      if (bundle.containsKey("mht")) {
        __mht = bundle.getString("mht")
        if (__mht == null) {
          throw IllegalArgumentException("Argument \"mht\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"mht\" is missing and does not have an android:defaultValue")
      }
      return CheckStatusFragmentArgs(__mht)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CheckStatusFragmentArgs {
      val __mht : String?
      if (savedStateHandle.contains("mht")) {
        // The stored value is read without a type check; it is then assigned to a nullable String.
        __mht = savedStateHandle["mht"]
        if (__mht == null) {
          throw IllegalArgumentException("Argument \"mht\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"mht\" is missing and does not have an android:defaultValue")
      }
      return CheckStatusFragmentArgs(__mht)
    }
  }
}
