/*
 * Carries the support request kind between the hub and the list screen. toBundle and
 * toSavedStateHandle store it under the key "request"; fromBundle and fromSavedStateHandle read
 * that key back and throw IllegalArgumentException when it is missing or null, so args built by
 * them always hold a non-null request. Writers and readers must agree on that key string.
 */
package com.gartenix.matitech.feature.laundry.laundry_detail.support.detail_list

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.gartenix.matitech.feature.laundry.laundry_detail.support.LaundryNewSupportFragment
import java.io.Serializable

data class LaundryNewSupportFragmentDetailListArgs(
  val request: LaundryNewSupportFragment.RequestRegex
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // RequestRegex is a plain enum: it does not implement Parcelable, and as an enum it is
    // Serializable, so the second branch runs and stores it with putSerializable.
    if (Parcelable::class.java.isAssignableFrom(LaundryNewSupportFragment.RequestRegex::class.java)) {
      result.putParcelable("request", this.request as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(LaundryNewSupportFragment.RequestRegex::class.java)) {
      result.putSerializable("request", this.request as Serializable)
    } else {
      throw UnsupportedOperationException(LaundryNewSupportFragment.RequestRegex::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Mirrors toBundle but fills a SavedStateHandle, whose set accepts Serializable values such as
   * this enum.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(LaundryNewSupportFragment.RequestRegex::class.java)) {
      result.set("request", this.request as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(LaundryNewSupportFragment.RequestRegex::class.java)) {
      result.set("request", this.request as Serializable)
    } else {
      throw UnsupportedOperationException(LaundryNewSupportFragment.RequestRegex::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): LaundryNewSupportFragmentDetailListArgs {
      // Sets the class loader so unpacking the stored enum resolves the app's own classes.
      bundle.setClassLoader(LaundryNewSupportFragmentDetailListArgs::class.java.classLoader)
      val __request : LaundryNewSupportFragment.RequestRegex?
      if (bundle.containsKey("request")) {
        if (Parcelable::class.java.isAssignableFrom(LaundryNewSupportFragment.RequestRegex::class.java) ||
            Serializable::class.java.isAssignableFrom(LaundryNewSupportFragment.RequestRegex::class.java)) {
          // bundle.get returns the stored value untyped; the cast recovers the enum, for example
          // RequestRegex.CST.
          __request = bundle.get("request") as LaundryNewSupportFragment.RequestRegex?
        } else {
          throw UnsupportedOperationException(LaundryNewSupportFragment.RequestRegex::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Reached when the key exists but maps to null, for example after
        // putSerializable("request", null).
        if (__request == null) {
          throw IllegalArgumentException("Argument \"request\" is marked as non-null but was passed a null value.")
        }
      } else {
        // A bundle without the key, such as an empty one, fails here instead of falling back to a
        // default.
        throw IllegalArgumentException("Required argument \"request\" is missing and does not have an android:defaultValue")
      }
      return LaundryNewSupportFragmentDetailListArgs(__request)
    }

    /**
     * Same rules as fromBundle, reading the key from a SavedStateHandle instead.
     */
    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        LaundryNewSupportFragmentDetailListArgs {
      val __request : LaundryNewSupportFragment.RequestRegex?
      if (savedStateHandle.contains("request")) {
        if (Parcelable::class.java.isAssignableFrom(LaundryNewSupportFragment.RequestRegex::class.java) ||
            Serializable::class.java.isAssignableFrom(LaundryNewSupportFragment.RequestRegex::class.java)) {
          __request = savedStateHandle.get<LaundryNewSupportFragment.RequestRegex?>("request")
        } else {
          throw UnsupportedOperationException(LaundryNewSupportFragment.RequestRegex::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__request == null) {
          throw IllegalArgumentException("Argument \"request\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"request\" is missing and does not have an android:defaultValue")
      }
      return LaundryNewSupportFragmentDetailListArgs(__request)
    }
  }
}
