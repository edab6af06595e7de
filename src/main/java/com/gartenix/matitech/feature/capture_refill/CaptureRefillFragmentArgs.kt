/*
 * Carries the single required string argument "mht" for the capture refill screen and converts it
 * to and from a Bundle and a SavedStateHandle under that same key. Neither reader can produce an
 * instance without a value: a missing key and a key mapped to null each raise
 * IllegalArgumentException.
 */
package com.gartenix.matitech.feature.capture_refill

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class CaptureRefillFragmentArgs(
    val mht: String
) : NavArgs {
    /**
     * Stores the value under "mht", the key both readers look up, so fromBundle(toBundle()) gives
     * back an equal instance.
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
        fun fromBundle(bundle: Bundle): CaptureRefillFragmentArgs {
            bundle.classLoader = CaptureRefillFragmentArgs::class.java.classLoader
            val __mht : String?
            if (bundle.containsKey("mht")) {
                __mht = bundle.getString("mht")
                if (__mht == null) {
                    throw IllegalArgumentException("Argument \"mht\" is marked as non-null but was passed a null value.")
                }
            } else {
                 throw IllegalArgumentException("Required argument \"mht\" is missing and does not have an android:defaultValue")
            }
            return CaptureRefillFragmentArgs(__mht)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CaptureRefillFragmentArgs {
            val __mht : String?
            if (savedStateHandle.contains("mht")) {
                __mht = savedStateHandle["mht"]
                if (__mht == null) {
                    throw IllegalArgumentException("Argument \"mht\" is marked as non-null but was passed a null value")
                }
            } else {
                 throw IllegalArgumentException("Required argument \"mht\" is missing and does not have an android:defaultValue")
            }
            return CaptureRefillFragmentArgs(__mht)
        }
    }
}
