/*
 * Converts the refilled-item detail screen's navigation arguments between this typed class and
 * Android's Bundle or SavedStateHandle storage. toBundle and toSavedStateHandle write the three
 * values under the keys "refilledItem", "mht" and "isFromRefill". fromBundle and
 * fromSavedStateHandle read those same keys back. refilledItem and mht are required and must be
 * non-null, while isFromRefill falls back to false when its key is absent.
 */
package com.gartenix.matitech.feature.refill.fridge.detail

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.gartenix.matitech.feature.refill.models.RefilledItem
import java.io.Serializable

/**
 * isFromRefill defaults to false here, which matches the value both readers use when the key is
 * missing, so a round trip keeps the default.
 */
data class RefilledDetailFragmentArgs(
    val refilledItem : RefilledItem,
    val mht : String,
    val isFromRefill : Boolean = false
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check runs on the RefilledItem class, not on the instance. Parcelable wins when the
        // class implements both interfaces, and a class implementing neither throws
        // UnsupportedOperationException before anything is written.
        if (Parcelable::class.java.isAssignableFrom(RefilledItem::class.java)) {
            result.putParcelable("refilledItem", this.refilledItem as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RefilledItem::class.java)) {
            result.putSerializable("refilledItem", this.refilledItem as Serializable)
        } else {
            throw UnsupportedOperationException(RefilledItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // These keys must match the ones read in fromBundle and fromSavedStateHandle exactly, or
        // the readers report the argument as missing.
        result.putString("mht", this.mht)
        result.putBoolean("isFromRefill", this.isFromRefill)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(RefilledItem::class.java)) {
            // SavedStateHandle stores the value as given, so the cast only selects the set
            // overload and does not change how the item is held.
            result.set("refilledItem", this.refilledItem as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(RefilledItem::class.java)) {
            result.set("refilledItem", this.refilledItem as Serializable?)
        } else {
            throw UnsupportedOperationException(RefilledItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.set("mht", this.mht)
        result.set("isFromRefill", this.isFromRefill)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle):com.gartenix.matitech.feature.refill.fridge.detail.RefilledDetailFragmentArgs {
            // The class loader is set before reading so the Bundle can rebuild the parcelled
            // RefilledItem using the app's classes.
            bundle.setClassLoader(RefilledDetailFragmentArgs::class.java.classLoader)
            val __refilledItem : RefilledItem?
            if (bundle.containsKey("refilledItem")) {
                if (Parcelable::class.java.isAssignableFrom(RefilledItem::class.java) || Serializable::class.java.isAssignableFrom(
                        RefilledItem::class.java
                    )
                ) {
                    // bundle.get returns an untyped value, so the cast here lets null through; the
                    // null check just below then rejects it.
                    __refilledItem = bundle.get("refilledItem") as RefilledItem?
                } else {
                    throw UnsupportedOperationException(RefilledItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__refilledItem == null) {
                    throw IllegalArgumentException("Argument \"refilledItem\" is marked as non-null but was passed a null value.")
                }
            } else {
                // A missing refilledItem or mht always throws IllegalArgumentException;
                // isFromRefill is the only optional key.
                throw IllegalArgumentException("Required argument \"refilledItem\" is missing and does not have an android:defaultValue")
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
            val __isFromRefill : Boolean
            if (bundle.containsKey("isFromRefill")) {
                // getBoolean reads a primitive, so a key stored with a non-boolean value gives
                // false rather than throwing.
                __isFromRefill = bundle.getBoolean("isFromRefill")
            } else {
                // For example, a bundle holding only "refilledItem" and "mht" yields isFromRefill
                // = false.
                __isFromRefill = false
            }
            return RefilledDetailFragmentArgs(__refilledItem, __mht, __isFromRefill)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        com.gartenix.matitech.feature.refill.fridge.detail.RefilledDetailFragmentArgs {
            val __refilledItem : RefilledItem?
            if (savedStateHandle.contains("refilledItem")) {
                if (Parcelable::class.java.isAssignableFrom(RefilledItem::class.java) || Serializable::class.java.isAssignableFrom(
                        RefilledItem::class.java
                    )
                ) {
                    // The typed get casts the stored object, so a value of another type under this
                    // key fails at the cast or later use instead of being rejected here.
                    __refilledItem = savedStateHandle.get<RefilledItem?>("refilledItem")
                } else {
                    throw UnsupportedOperationException(RefilledItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__refilledItem == null) {
                    throw IllegalArgumentException("Argument \"refilledItem\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"refilledItem\" is missing and does not have an android:defaultValue")
            }
            val __mht : String?
            if (savedStateHandle.contains("mht")) {
                __mht = savedStateHandle.get<String>("mht")
                if (__mht == null) {
                    throw IllegalArgumentException("Argument \"mht\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"mht\" is missing and does not have an android:defaultValue")
            }
            val __isFromRefill : Boolean?
            if (savedStateHandle.contains("isFromRefill")) {
                __isFromRefill = savedStateHandle.get<Boolean>("isFromRefill")
                // Unlike fromBundle, this path stores objects, so a present "isFromRefill" key
                // with a null value throws instead of defaulting to false.
                if (__isFromRefill == null) {
                    throw IllegalArgumentException("Argument \"isFromRefill\" of type boolean does not support null values")
                }
            } else {
                __isFromRefill = false
            }
            // All three values have been null-checked at this point, so construction cannot fail
            // on nullability.
            return com.gartenix.matitech.feature.refill.fridge.detail.RefilledDetailFragmentArgs(__refilledItem, __mht, __isFromRefill)
        }
    }
}
