/*
 * Carries the screen's one required String argument, "mht", and converts it to and from a Bundle
 * or a SavedStateHandle under that same key. The two factory methods read it back and throw
 * IllegalArgumentException, with distinct messages, when the key is absent or holds null, so every
 * instance they build has a non-null value.
 */
package com.gartenix.matitech.feature.download.failed

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class DownloadFailedFragmentArgs(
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
    fun fromBundle(bundle: Bundle): DownloadFailedFragmentArgs {
      // Sets this class's loader on the bundle before any value is read from it.
      bundle.setClassLoader(DownloadFailedFragmentArgs::class.java.classLoader)
      val __mht : String?
      if (bundle.containsKey("mht")) {
        __mht = bundle.getString("mht")
        // containsKey can be true while the stored value is null, so this case is checked
        // separately from a missing key.
        if (__mht == null) {
          throw IllegalArgumentException("Argument \"mht\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"mht\" is missing and does not have an android:defaultValue")
      }
      return DownloadFailedFragmentArgs(__mht)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DownloadFailedFragmentArgs {
      val __mht : String?
      if (savedStateHandle.contains("mht")) {
        __mht = savedStateHandle["mht"]
        if (__mht == null) {
          throw IllegalArgumentException("Argument \"mht\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"mht\" is missing and does not have an android:defaultValue")
      }
      return DownloadFailedFragmentArgs(__mht)
    }
  }
}
