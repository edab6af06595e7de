/*
 * Holds the two navigation arguments of the add-new-module screen and converts them to and from a
 * Bundle or a SavedStateHandle under the keys "moduleType" and "moduleName". The writers store
 * both keys, and the two factory methods read them back. The factories throw
 * IllegalArgumentException when a key is absent or when a stored value is null, so a round trip
 * returns an equal instance.
 */
package com.gartenix.matitech.feature.add_new_module

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class AddNewModuleFragmentArgs(
    val moduleType: String,
    val moduleName: Int
) : NavArgs {

    /**
     * The key strings must stay identical to those read in fromBundle, or the read side reports
     * the argument as missing.
     */
    fun toBundle() = Bundle().apply {
        putString("moduleType", moduleType)
        putInt("moduleName", moduleName)
    }

    fun toSavedStateHandle() = SavedStateHandle().apply {
        set("moduleType", moduleType)
        set("moduleName", moduleName)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddNewModuleFragmentArgs {
            // The class loader is set on the bundle before any value is read from it.
            bundle.classLoader = AddNewModuleFragmentArgs::class.java.classLoader

            val moduleType = if (bundle.containsKey("moduleType")) {
                bundle.getString("moduleType") ?: throw IllegalArgumentException("Argument \"moduleType\" is marked as non-null but was passed a null value.")
            } else throw IllegalArgumentException("Required argument \"moduleType\" is missing and does not have an android:defaultValue")

            // The containsKey check is needed because getInt returns 0 for an absent key, which
            // would hide a missing argument.
            val moduleName = if (bundle.containsKey("moduleName")) {
                bundle.getInt("moduleName")
            } else throw IllegalArgumentException("Required argument \"moduleName\" is missing and does not have an android:defaultValue")

            return AddNewModuleFragmentArgs(moduleType, moduleName)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AddNewModuleFragmentArgs {
            val moduleType: String = if (savedStateHandle.contains("moduleType")) {
                savedStateHandle["moduleType"] ?: throw IllegalArgumentException("Argument \"moduleType\" is marked as non-null but was passed a null value")
            } else throw IllegalArgumentException("Required argument \"moduleType\" is missing and does not have an android:defaultValue")

            val moduleName: Int = if (savedStateHandle.contains("moduleName")) {
                // A key that is present but holds null is rejected here, because moduleName is a
                // non-null Int.
                savedStateHandle["moduleName"] ?: throw IllegalArgumentException("Argument \"moduleName\" of type integer does not support null values")
            } else throw IllegalArgumentException("Required argument \"moduleName\" is missing and does not have an android:defaultValue")

            return AddNewModuleFragmentArgs(moduleType, moduleName)
        }
    }
}
