/*
 * Carries the single required mht string for TransferCompleteFragment and converts it to and from
 * a Bundle or a SavedStateHandle under the key "mht". Both read paths reject a missing key or a
 * null value with IllegalArgumentException, so a constructed instance always holds a non-null mht.
 */
package com.gartenix.matitech.feature.transfer.complete

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class TransferCompleteFragmentArgs(
  val mht: String,
) : NavArgs {
  /**
   * Writes mht under the same key that fromBundle reads, so toBundle followed by fromBundle yields
   * an equal instance.
   */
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
    fun fromBundle(bundle: Bundle): TransferCompleteFragmentArgs {
      // The class loader is set before any read so that unparcelling the bundle's contents can
      // resolve classes.
      bundle.setClassLoader(TransferCompleteFragmentArgs::class.java.classLoader)
      val __mht : String?
      if (bundle.containsKey("mht")) {
        __mht = bundle.getString("mht")
        if (__mht == null) {
          throw IllegalArgumentException("Argument \"mht\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"mht\" is missing and does not have an android:defaultValue")
      }
      return TransferCompleteFragmentArgs(__mht)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TransferCompleteFragmentArgs {
      // Applies the same two checks as fromBundle to a SavedStateHandle, such as one built by
      // toSavedStateHandle.
      val __mht : String?
      if (savedStateHandle.contains("mht")) {
        __mht = savedStateHandle["mht"]
        if (__mht == null) {
          throw IllegalArgumentException("Argument \"mht\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"mht\" is missing and does not have an android:defaultValue")
      }
      return TransferCompleteFragmentArgs(__mht)
    }
  }
}
