/*
 * Carries the three arguments of the refill master screen and converts them to and from a Bundle
 * or a SavedStateHandle, using the same string keys in both directions. Each from function
 * requires every key to be present and rejects null strings with IllegalArgumentException, so a
 * missing or null value fails when the arguments are parsed rather than later. The to functions
 * write every field, so converting an instance out and back again rebuilds an equal instance.
 */
package com.gartenix.matitech.feature.refill.master

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class RefillMasterFragmentArgs(
  val vmSerialNumber: String,
  val mht: String,
  val vmType: Int
) : NavArgs {
  fun toBundle(): Bundle {
    // The keys written here must match those read in fromBundle, or the round trip throws for a
    // missing argument.
    val result = Bundle()
    result.putString("vmSerialNumber", this.vmSerialNumber)
    result.putString("mht", this.mht)
    result.putInt("vmType", this.vmType)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["vmSerialNumber"] = this.vmSerialNumber
    result["mht"] = this.mht
    result["vmType"] = this.vmType
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): RefillMasterFragmentArgs {
      // The class loader is set before any read, which Bundle needs in order to unparcel classes
      // from this app.
      bundle.classLoader = RefillMasterFragmentArgs::class.java.classLoader
      val __vmSerialNumber : String?
      if (bundle.containsKey("vmSerialNumber")) {
        __vmSerialNumber = bundle.getString("vmSerialNumber")
        if (__vmSerialNumber == null) {
          throw IllegalArgumentException("Argument \"vmSerialNumber\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"vmSerialNumber\" is missing and does not have an android:defaultValue")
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
      // An Int can't be null in a Bundle, so only presence is checked. getInt yields 0 if the
      // stored value is not an Int.
      val __vmType : Int
      if (bundle.containsKey("vmType")) {
        __vmType = bundle.getInt("vmType")
      } else {
        throw IllegalArgumentException("Required argument \"vmType\" is missing and does not have an android:defaultValue")
      }
      return RefillMasterFragmentArgs(__vmSerialNumber, __mht, __vmType)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RefillMasterFragmentArgs {
      val __vmSerialNumber : String?
      if (savedStateHandle.contains("vmSerialNumber")) {
        __vmSerialNumber = savedStateHandle["vmSerialNumber"]
        if (__vmSerialNumber == null) {
          throw IllegalArgumentException("Argument \"vmSerialNumber\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"vmSerialNumber\" is missing and does not have an android:defaultValue")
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
      // Nullable here, unlike the Bundle path, because a SavedStateHandle can hold null under a
      // present key. That null is rejected just below.
      val __vmType : Int?
      if (savedStateHandle.contains("vmType")) {
        __vmType = savedStateHandle["vmType"]
        if (__vmType == null) {
          throw IllegalArgumentException("Argument \"vmType\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"vmType\" is missing and does not have an android:defaultValue")
      }
      return RefillMasterFragmentArgs(__vmSerialNumber, __mht, __vmType)
    }
  }
}
