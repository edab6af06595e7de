/*
 * Carries the single required string argument "mht" and converts it to and from Bundle and
 * SavedStateHandle under the same key. Both factories throw IllegalArgumentException when the key
 * is absent or maps to null, so every instance they build holds a non-null mht.
 */
package com.gartenix.matitech.feature.send_command

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class SendCommandFragmentArgs(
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
        fun fromBundle(bundle: Bundle): SendCommandFragmentArgs {
            // Sets the class loader before any read so the bundle unparcels with this class's
            // loader.
            bundle.classLoader = SendCommandFragmentArgs::class.java.classLoader
            // Nullable because getString returns String?; after the null check, smart casting lets
            // it reach the non-null constructor.
            val __mht : String?
            if (bundle.containsKey("mht")) {
                __mht = bundle.getString("mht")
                if (__mht == null) {
                    throw IllegalArgumentException("Argument \"mht\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"mht\" is missing and does not have an android:defaultValue")
            }
            return SendCommandFragmentArgs(__mht)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                SendCommandFragmentArgs {
            val __mht : String?
            if (savedStateHandle.contains("mht")) {
                // The indexer returns the stored value as String?, so a null value fails the next
                // check just as in fromBundle.
                __mht = savedStateHandle["mht"]
                if (__mht == null) {
                    throw IllegalArgumentException("Argument \"mht\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"mht\" is missing and does not have an android:defaultValue")
            }
            return SendCommandFragmentArgs(__mht)
        }
    }
}
