/*
 * Converts the single required "mht" string argument for the download-progress screen between a
 * typed object, a Bundle and a SavedStateHandle. Both readers throw IllegalArgumentException when
 * the key is absent or holds null, so every instance they build carries a non-null string.
 */
package com.gartenix.matitech.feature.download.progress

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class DownloadProgressFragmentArgs(
  val mht: String,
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
    fun fromBundle(bundle: Bundle): DownloadProgressFragmentArgs {
      // The bundle's class loader is set to this class's loader before any value is read from it.
      bundle.classLoader = DownloadProgressFragmentArgs::class.java.classLoader
      val __mht : String?
      if (bundle.containsKey("mht")) {
        __mht = bundle.getString("mht")
        if (__mht == null) {
          throw IllegalArgumentException("Argument \"mht\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"mht\" is missing and does not have an android:defaultValue")
      }
      return DownloadProgressFragmentArgs(__mht)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DownloadProgressFragmentArgs {
      val __mht : String?
      if (savedStateHandle.contains("mht")) {
        // The handle's get is generic, so the value is typed here by assigning it to the declared
        // String? variable.
        __mht = savedStateHandle["mht"]
        if (__mht == null) {
          throw IllegalArgumentException("Argument \"mht\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"mht\" is missing and does not have an android:defaultValue")
      }
      return DownloadProgressFragmentArgs(__mht)
    }
  }
}
