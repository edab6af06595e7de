/*
 * Holds the two navigation arguments for the unlock-fridge screen and converts them to and from a
 * Bundle or a SavedStateHandle under the keys "mht" and "isFromRefill". Both readers require each
 * key to be present and throw IllegalArgumentException if one is missing; mht must also be
 * non-null. The writers and readers must use the same keys, or a round trip fails.
 */
package com.gartenix.matitech.feature.refill.fridge.unlock

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class UnlockFridgeFragmentArgs(
    val mht: String,
    val isFromRefill: Boolean
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("mht", this.mht)
        result.putBoolean("isFromRefill", this.isFromRefill)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("mht", this.mht)
        result.set("isFromRefill", this.isFromRefill)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): UnlockFridgeFragmentArgs {
            // Sets the class loader on the bundle before any value is read from it.
            bundle.classLoader = UnlockFridgeFragmentArgs::class.java.classLoader
            val __mht : String?
            if (bundle.containsKey("mht")) {
                __mht = bundle.getString("mht")
                // getString can return null for a key that is present but holds null, so being
                // present is not enough.
                if (__mht == null) {
                    throw IllegalArgumentException("Argument \"mht\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"mht\" is missing and does not have an android:defaultValue")
            }
            val __isFromRefill : Boolean
            if (bundle.containsKey("isFromRefill")) {
                // getBoolean returns a primitive, so only the presence check above is needed.
                __isFromRefill = bundle.getBoolean("isFromRefill")
            } else {
                throw IllegalArgumentException("Required argument \"isFromRefill\" is missing and does not have an android:defaultValue")
            }
            return UnlockFridgeFragmentArgs(__mht, __isFromRefill)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                UnlockFridgeFragmentArgs {
            val __mht : String?
            if (savedStateHandle.contains("mht")) {
                __mht = savedStateHandle["mht"]
                if (__mht == null) {
                    throw IllegalArgumentException("Argument \"mht\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"mht\" is missing and does not have an android:defaultValue")
            }
            val __isFromRefill : Boolean?
            if (savedStateHandle.contains("isFromRefill")) {
                // A SavedStateHandle stores boxed values, so a stored null can come back here and
                // is rejected.
                __isFromRefill = savedStateHandle["isFromRefill"]
                if (__isFromRefill == null) {
                    throw IllegalArgumentException("Argument \"isFromRefill\" of type boolean does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"isFromRefill\" is missing and does not have an android:defaultValue")
            }
            return UnlockFridgeFragmentArgs(__mht, __isFromRefill)
        }
    }
}
