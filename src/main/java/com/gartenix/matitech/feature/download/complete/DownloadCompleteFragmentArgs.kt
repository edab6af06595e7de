/*
 * Holds the single required string argument "mht" and converts it to and from a Bundle or a
 * SavedStateHandle under that same key. Both readers throw IllegalArgumentException for a missing
 * key or a null value. Because of this, any instance they build holds a non-null string, and a
 * value written by toBundle or toSavedStateHandle reads back unchanged.
 */
package com.gartenix.matitech.feature.download.complete

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class DownloadCompleteFragmentArgs(
    val mht: String
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("mht", this.mht)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("mht", this.mht)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DownloadCompleteFragmentArgs {
            // The class loader is set before any value is read, so that values the bundle unpacks
            // resolve against this class's loader.
            bundle.classLoader = DownloadCompleteFragmentArgs::class.java.classLoader
            val __mht : String?
            if (bundle.containsKey("mht")) {
                __mht = bundle.getString("mht")
                if (__mht == null) {
                    throw IllegalArgumentException("Argument \"mht\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"mht\" is missing and does not have an android:defaultValue")
            }
            return DownloadCompleteFragmentArgs(__mht)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DownloadCompleteFragmentArgs {
            val __mht : String?
            if (savedStateHandle.contains("mht")) {
                // contains is true even when the stored value is null, so the null check that
                // follows is still needed.
                __mht = savedStateHandle["mht"]
                if (__mht == null) {
                    throw IllegalArgumentException("Argument \"mht\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"mht\" is missing and does not have an android:defaultValue")
            }
            return DownloadCompleteFragmentArgs(__mht)
        }
    }
}
