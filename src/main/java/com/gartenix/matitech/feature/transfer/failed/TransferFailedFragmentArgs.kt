/*
 * Holds the one required string argument, mht, for the transfer-failed screen, and converts it to
 * and from a Bundle or a SavedStateHandle under the same key. The two factory methods check for
 * the key in the same way, so an instance they build always has a non-null mht. They throw
 * IllegalArgumentException if the key is absent or if its value is null.
 */
package com.gartenix.matitech.feature.transfer.failed

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class TransferFailedFragmentArgs(
  val mht: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("mht", this.mht)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("mht", this.mht)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): TransferFailedFragmentArgs {
      // Sets the class loader on the bundle before reading any values from it.
      bundle.setClassLoader(TransferFailedFragmentArgs::class.java.classLoader)
      val __mht : String?
      if (bundle.containsKey("mht")) {
        __mht = bundle.getString("mht")
        // A key that is present but holds null is rejected separately from a key that is missing.
        if (__mht == null) {
          throw IllegalArgumentException("Argument \"mht\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"mht\" is missing and does not have an android:defaultValue")
      }
      return TransferFailedFragmentArgs(__mht)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TransferFailedFragmentArgs {
      val __mht : String?
      if (savedStateHandle.contains("mht")) {
        __mht = savedStateHandle["mht"]
        if (__mht == null) {
          throw IllegalArgumentException("Argument \"mht\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"mht\" is missing and does not have an android:defaultValue")
      }
      return TransferFailedFragmentArgs(__mht)
    }
  }
}
