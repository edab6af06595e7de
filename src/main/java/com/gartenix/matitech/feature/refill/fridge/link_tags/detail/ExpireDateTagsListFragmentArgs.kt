/*
 * Carries the product code and price for a navigation destination and converts them to and from a
 * Bundle or a SavedStateHandle. When reading back, both keys must exist, though either value may
 * be null, so the output of toBundle is a valid input for fromBundle. The price type is checked
 * against Parcelable first and then Serializable. BigDecimal implements only Serializable, so the
 * serializable branch is the one taken.
 */
package com.gartenix.matitech.feature.refill.fridge.link_tags.detail

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import java.math.BigDecimal

data class ExpireDateTagsListFragmentArgs(
    val productCode: String?,
    val productPrice: BigDecimal?
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // A null code is stored as a null entry, which keeps the key present as fromBundle
        // requires.
        result.putString("productCode", this.productCode)
        if (Parcelable::class.java.isAssignableFrom(BigDecimal::class.java)) {
            result.putParcelable("productPrice", this.productPrice as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(BigDecimal::class.java)) {
            result.putSerializable("productPrice", this.productPrice as Serializable?)
        } else {
            throw UnsupportedOperationException(BigDecimal::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // Uses the same key names as toBundle, so fromSavedStateHandle finds both entries by name.
        result.set("productCode", this.productCode)
        if (Parcelable::class.java.isAssignableFrom(BigDecimal::class.java)) {
            result.set("productPrice", this.productPrice as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(BigDecimal::class.java)) {
            result.set("productPrice", this.productPrice as Serializable?)
        } else {
            throw UnsupportedOperationException(BigDecimal::class.java.name +
                " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ExpireDateTagsListFragmentArgs {
            // Sets the loader used to deserialize the stored price before any value is read.
            bundle.classLoader = ExpireDateTagsListFragmentArgs::class.java.classLoader
            val __productCode : String?
            if (bundle.containsKey("productCode")) {
                __productCode = bundle.getString("productCode")
            } else {
                // The failure is a missing key, not a null value. A bundle that maps "productCode"
                // to null gives a null code, while a bundle without the key throws here.
                throw IllegalArgumentException("Required argument \"productCode\" is missing and does not have an android:defaultValue")
            }
            val __productPrice : BigDecimal?
            if (bundle.containsKey("productPrice")) {
                if (Parcelable::class.java.isAssignableFrom(BigDecimal::class.java) ||
                        Serializable::class.java.isAssignableFrom(BigDecimal::class.java)) {
                    // A value of another type stored under this key fails the cast with
                    // ClassCastException.
                    __productPrice = bundle.get("productPrice") as BigDecimal?
                } else {
                    throw UnsupportedOperationException(BigDecimal::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"productPrice\" is missing and does not have an android:defaultValue")
            }
            // For example, a bundle from toBundle with code "A1" and a null price returns args
            // with productCode "A1" and productPrice null.
            return ExpireDateTagsListFragmentArgs(__productCode, __productPrice)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                ExpireDateTagsListFragmentArgs {
            // Mirrors fromBundle with the same required keys and checks, but reads through the
            // handle's get operator and sets no class loader.
            val __productCode : String?
            if (savedStateHandle.contains("productCode")) {
                __productCode = savedStateHandle["productCode"]
            } else {
                throw IllegalArgumentException("Required argument \"productCode\" is missing and does not have an android:defaultValue")
            }
            val __productPrice : BigDecimal?
            if (savedStateHandle.contains("productPrice")) {
                if (Parcelable::class.java.isAssignableFrom(BigDecimal::class.java) ||
                        Serializable::class.java.isAssignableFrom(BigDecimal::class.java)) {
                    __productPrice = savedStateHandle["productPrice"]
                } else {
                    throw UnsupportedOperationException(BigDecimal::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"productPrice\" is missing and does not have an android:defaultValue")
            }
            return ExpireDateTagsListFragmentArgs(__productCode, __productPrice)
        }
    }
}
