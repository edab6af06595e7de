/*
 * Holds the seven navigation arguments for VmActionFragment and converts them to and from a Bundle
 * or a SavedStateHandle. Both writers store every field under its property name. Both readers look
 * up the same key strings. They throw IllegalArgumentException when serial, mht, vmType or
 * sysVersion is absent, and use false for a missing flag. Because all four methods share these
 * keys, renaming a key in only one of them breaks round trips. Writing with one method and reading
 * with its partner gives back an equal instance.
 */
package com.gartenix.matitech.feature.vm_action

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * serial and mht have no defaults and must be non-null, and vmType and sysVersion are required.
 * The three flags default to false, matching the readers' fallbacks. sysVersion is a plain Int and
 * is not checked against SystemVersion.
 */
data class VmActionFragmentArgs(
    val serial: String,
    val mht: String,
    val vmType: Int,
    val sysVersion: Int,
    val isFromRefill: Boolean = false,
    val refillEnabled: Boolean = false,
    val stocksManageEnabled: Boolean = false
) : NavArgs {
    /**
     * Writes all seven fields, defaulted flags included, so fromBundle never needs its fallbacks
     * for a Bundle built here.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("serial", this.serial)
        result.putString("mht", this.mht)
        result.putInt("vmType", this.vmType)
        result.putBoolean("isFromRefill", this.isFromRefill)
        result.putInt("sysVersion", this.sysVersion)
        result.putBoolean("refillEnabled", this.refillEnabled)
        result.putBoolean("stocksManageEnabled", this.stocksManageEnabled)
        return result
    }

    /**
     * Mirrors toBundle key for key, so that fromSavedStateHandle accepts the result without
     * hitting any missing-key branch.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("serial", this.serial)
        result.set("mht", this.mht)
        result.set("vmType", this.vmType)
        result.set("isFromRefill", this.isFromRefill)
        result.set("sysVersion", this.sysVersion)
        result.set("refillEnabled", this.refillEnabled)
        result.set("stocksManageEnabled", this.stocksManageEnabled)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VmActionFragmentArgs {
            // Sets this class's loader on the Bundle before any read, so that unparcelling its
            // contents uses the app's classes.
            bundle.classLoader = VmActionFragmentArgs::class.java.classLoader
            val __serial : String?
            if (bundle.containsKey("serial")) {
                // containsKey is checked first because getString returns null both for a missing
                // key and for a stored null. Splitting the two cases gives each its own error
                // message.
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
            val __vmType : Int
            if (bundle.containsKey("vmType")) {
                // getInt returns 0 for a missing key, so the containsKey check is what makes
                // vmType required; a stored 0 is still accepted.
                __vmType = bundle.getInt("vmType")
            } else {
                throw IllegalArgumentException("Required argument \"vmType\" is missing and does not have an android:defaultValue")
            }
            val __isFromRefill : Boolean
            if (bundle.containsKey("isFromRefill")) {
                __isFromRefill = bundle.getBoolean("isFromRefill")
            } else {
                // An absent flag becomes false, the same as the constructor default, so the flag
                // stays optional for callers.
                __isFromRefill = false
            }
            val __sysVersion : Int
            if (bundle.containsKey("sysVersion")) {
                // No range check is made here. For example, a stored 7 is accepted even though
                // SystemVersion declares only 4, 5 and 6.
                __sysVersion = bundle.getInt("sysVersion")
            } else {
                throw IllegalArgumentException("Required argument \"sysVersion\" is missing and does not have an android:defaultValue")
            }
            val __refillEnabled : Boolean
            if (bundle.containsKey("refillEnabled")) {
                __refillEnabled = bundle.getBoolean("refillEnabled")
            } else {
                __refillEnabled = false
            }
            val __stocksManageEnabled : Boolean
            if (bundle.containsKey("stocksManageEnabled")) {
                __stocksManageEnabled = bundle.getBoolean("stocksManageEnabled")
            } else {
                __stocksManageEnabled = false
            }
            // The arguments are positional in constructor order, where sysVersion comes before
            // isFromRefill. That differs from the order in which the keys are read and written.
            return VmActionFragmentArgs(__serial, __mht, __vmType, __sysVersion,
                    __isFromRefill, __refillEnabled, __stocksManageEnabled)
        }

        /**
         * Takes the same steps as fromBundle, but on a SavedStateHandle, which stores boxed
         * values. A key that is present but holds null is therefore detected and rejected even for
         * Int and Boolean fields.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                VmActionFragmentArgs {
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
            val __vmType : Int?
            if (savedStateHandle.contains("vmType")) {
                // A Bundle's getInt would quietly return 0 for a stored null, but here vmType is
                // read as a nullable Int. A null under the key therefore throws, while an absent
                // key throws the missing-argument error.
                __vmType = savedStateHandle["vmType"]
                if (__vmType == null) {
                    throw IllegalArgumentException("Argument \"vmType\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"vmType\" is missing and does not have an android:defaultValue")
            }
            val __isFromRefill : Boolean?
            if (savedStateHandle.contains("isFromRefill")) {
                __isFromRefill = savedStateHandle["isFromRefill"]
                if (__isFromRefill == null) {
                    throw IllegalArgumentException("Argument \"isFromRefill\" of type boolean does not support null values")
                }
            } else {
                // An absent flag falls back to false, but a flag that is present and null throws
                // instead. Absence and explicit null are treated differently.
                __isFromRefill = false
            }
            val __sysVersion : Int?
            if (savedStateHandle.contains("sysVersion")) {
                __sysVersion = savedStateHandle["sysVersion"]
                if (__sysVersion == null) {
                    throw IllegalArgumentException("Argument \"sysVersion\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"sysVersion\" is missing and does not have an android:defaultValue")
            }
            val __refillEnabled : Boolean?
            if (savedStateHandle.contains("refillEnabled")) {
                __refillEnabled = savedStateHandle["refillEnabled"]
                if (__refillEnabled == null) {
                    throw IllegalArgumentException("Argument \"refillEnabled\" of type boolean does not support null values")
                }
            } else {
                __refillEnabled = false
            }
            val __stocksManageEnabled : Boolean?
            if (savedStateHandle.contains("stocksManageEnabled")) {
                __stocksManageEnabled = savedStateHandle["stocksManageEnabled"]
                if (__stocksManageEnabled == null) {
                    throw IllegalArgumentException("Argument \"stocksManageEnabled\" of type boolean does not support null values")
                }
            } else {
                __stocksManageEnabled = false
            }
            // The earlier null checks throw on every null path, so these nullable locals are
            // smart-cast to non-null constructor arguments.
            return VmActionFragmentArgs(__serial, __mht, __vmType, __sysVersion,
                    __isFromRefill, __refillEnabled, __stocksManageEnabled)
        }
    }
}
