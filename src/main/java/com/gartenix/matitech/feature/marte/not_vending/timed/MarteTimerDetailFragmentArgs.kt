/*
 * Holds the two navigation arguments of the timer detail screen and moves them in and out of a
 * Bundle or a SavedStateHandle under the keys "n" and "plusMinusBtnActive". fromBundle and
 * fromSavedStateHandle undo toBundle and toSavedStateHandle, so the key strings must match across
 * all four methods. "n" is required, and reading without it throws IllegalArgumentException.
 * "plusMinusBtnActive" falls back to true when absent, matching the constructor default.
 */
package com.gartenix.matitech.feature.marte.not_vending.timed

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class MarteTimerDetailFragmentArgs(
    val n: Int,
    val plusMinusBtnActive: Boolean = true
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("n", this.n)
        result.putBoolean("plusMinusBtnActive", this.plusMinusBtnActive)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("n", this.n)
        result.set("plusMinusBtnActive", this.plusMinusBtnActive)
        return result
    }

    companion object {
        @JvmStatic
        @Suppress("DEPRECATION", "UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
        fun fromBundle(bundle: Bundle): MarteTimerDetailFragmentArgs {
            // Sets the class loader before any get call, so values in the bundle are unmarshalled
            // with this class's loader.
            bundle.setClassLoader(MarteTimerDetailFragmentArgs::class.java.classLoader)
            val __n : Int
            // The containsKey check is needed because getInt returns 0 for a missing key, which
            // could not be told apart from a stored 0.
            if (bundle.containsKey("n")) {
                __n = bundle.getInt("n")
            } else {
                throw IllegalArgumentException("Required argument \"n\" is missing and does not have an android:defaultValue")
            }
            val __plusMinusBtnActive : Boolean
            // Without this check a missing key would read as false through getBoolean, not as the
            // default true.
            if (bundle.containsKey("plusMinusBtnActive")) {
                __plusMinusBtnActive = bundle.getBoolean("plusMinusBtnActive")
            } else {
                __plusMinusBtnActive = true
            }
            return MarteTimerDetailFragmentArgs(__n, __plusMinusBtnActive)
        }

        @JvmStatic
        @Suppress("DEPRECATION", "UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                MarteTimerDetailFragmentArgs {
            val __n : Int?
            if (savedStateHandle.contains("n")) {
                // A SavedStateHandle can hold null under a present key, so presence alone is not
                // enough and a stored null is rejected.
                __n = savedStateHandle["n"]
                if (__n == null) {
                    throw IllegalArgumentException("Argument \"n\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"n\" is missing and does not have an android:defaultValue")
            }
            val __plusMinusBtnActive : Boolean?
            if (savedStateHandle.contains("plusMinusBtnActive")) {
                __plusMinusBtnActive = savedStateHandle["plusMinusBtnActive"]
                if (__plusMinusBtnActive == null) {
                    throw IllegalArgumentException("Argument \"plusMinusBtnActive\" of type boolean does not support null values")
                }
            } else {
                __plusMinusBtnActive = true
            }
            return MarteTimerDetailFragmentArgs(__n, __plusMinusBtnActive)
        }
    }
}
