/*
 * Holds the two string navigation arguments, serial and mht, and moves them to and from a Bundle
 * or a SavedStateHandle under the same key names. The to methods write both keys and the from
 * factories read them back, so a round trip gives an equal object.
 */
package com.gartenix.matitech.feature.selection_price

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SelectionPriceFragmentArgs(
  val serial: String,
  val mht: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("serial", this.serial)
    result.putString("mht", this.mht)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("serial", this.serial)
    result.set("mht", this.mht)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SelectionPriceFragmentArgs {
      // The class loader is set before any read, so stored values are unparcelled with this
      // class's loader.
      bundle.setClassLoader(SelectionPriceFragmentArgs::class.java.getClassLoader())
      val __serial : String?
      if (bundle.containsKey("serial")) {
        __serial = bundle.getString("serial")
        if (__serial == null) {
          throw IllegalArgumentException("Argument \"serial\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"serial\" is missing and does not have an android:defaultValue")
      }
      val __mht : String?
      if (bundle.containsKey("mht")) {
        __mht = bundle.getString("mht")
        if (__mht == null) {
          throw IllegalArgumentException("Argument \"mht\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"mht\" is missing and does not have an android:defaultValue")
      }
      return SelectionPriceFragmentArgs(__serial, __mht)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SelectionPriceFragmentArgs {
      val __serial : String?
      if (savedStateHandle.contains("serial")) {
        __serial = savedStateHandle["serial"]
        if (__serial == null) {
          throw IllegalArgumentException("Argument \"serial\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"serial\" is missing and does not have an android:defaultValue")
      }
      val __mht : String?
      if (savedStateHandle.contains("mht")) {
        __mht = savedStateHandle["mht"]
        if (__mht == null) {
          throw IllegalArgumentException("Argument \"mht\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"mht\" is missing and does not have an android:defaultValue")
      }
      return SelectionPriceFragmentArgs(__serial, __mht)
    }
  }
}
