/*
 * Carries the single required string argument, stored under the key "mht", for the edit-params
 * screen. It converts that argument to and from both a Bundle and a SavedStateHandle. Both
 * from-methods reject an absent key and a null value, so any instance they build holds a non-null
 * string.
 */
package com.gartenix.matitech.feature.edit_params

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class EditParamsFragmentArgs(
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
    fun fromBundle(bundle: Bundle): EditParamsFragmentArgs {
      // The class loader is set before reading so the bundle can unparcel its contents with this
      // app's classes.
      bundle.setClassLoader(EditParamsFragmentArgs::class.java.classLoader)
      val __mht : String?
      if (bundle.containsKey("mht")) {
        __mht = bundle.getString("mht")
        if (__mht == null) {
          throw IllegalArgumentException("Argument \"mht\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"mht\" is missing and does not have an android:defaultValue")
      }
      return EditParamsFragmentArgs(__mht)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): EditParamsFragmentArgs {
      // The key is checked first so that a missing key and a key stored as null fail with
      // different messages.
      val __mht : String?
      if (savedStateHandle.contains("mht")) {
        __mht = savedStateHandle["mht"]
        if (__mht == null) {
          throw IllegalArgumentException("Argument \"mht\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"mht\" is missing and does not have an android:defaultValue")
      }
      return EditParamsFragmentArgs(__mht)
    }
  }
}
