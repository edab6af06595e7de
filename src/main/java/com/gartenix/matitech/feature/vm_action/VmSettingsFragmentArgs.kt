/*
 * Carries the single required string argument mht for VmSettingsFragment, converting it to and
 * from a Bundle or a SavedStateHandle under the same key "mht". Both readers reject a missing key
 * and a key mapped to null with IllegalArgumentException, so an instance built by either reader
 * holds a non-null value.
 */
package com.gartenix.matitech.feature.vm_action

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class VmSettingsFragmentArgs(
    val mht: String
) : NavArgs {
    /**
     * Writes mht under the key fromBundle reads, so fromBundle(toBundle()) gives back an equal
     * instance.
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
        fun fromBundle(bundle: Bundle): VmSettingsFragmentArgs {
            bundle.setClassLoader(VmSettingsFragmentArgs::class.java.classLoader)
            // containsKey is checked before reading because getString returns null both for an
            // absent key and for a stored null. Checking first lets each case raise its own
            // message.
            val __mht : String?
            if (bundle.containsKey("mht")) {
                __mht = bundle.getString("mht")
                if (__mht == null) {
                    throw IllegalArgumentException("Argument \"mht\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"mht\" is missing and does not have an android:defaultValue")
            }
            return VmSettingsFragmentArgs(__mht)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                VmSettingsFragmentArgs {
            // Same two-step check as fromBundle: an absent key and a null value each throw.
            val __mht : String?
            if (savedStateHandle.contains("mht")) {
                __mht = savedStateHandle["mht"]
                if (__mht == null) {
                    throw IllegalArgumentException("Argument \"mht\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"mht\" is missing and does not have an android:defaultValue")
            }
            return VmSettingsFragmentArgs(__mht)
        }
    }
}
