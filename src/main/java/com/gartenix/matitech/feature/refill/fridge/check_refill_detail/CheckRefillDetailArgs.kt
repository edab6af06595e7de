/*
 * Carries the single refilledItem navigation argument and converts it to and from a Bundle or a
 * SavedStateHandle under the key "refilledItem". Both writers choose how to store the item by
 * checking RefilledItem's class at runtime, preferring Parcelable over Serializable. Both readers
 * require the key to be present and its value to be non-null, and throw IllegalArgumentException
 * otherwise.
 */
package com.gartenix.matitech.feature.refill.fridge.check_refill_detail

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.gartenix.matitech.feature.refill.models.RefilledItem
import java.io.Serializable

data class CheckRefillDetailArgs(
    val refilledItem: RefilledItem,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is made on the class, not on the instance, so every call takes the same
        // branch; if RefilledItem implements both interfaces, the Parcelable branch wins.
        if (Parcelable::class.java.isAssignableFrom(RefilledItem::class.java)) {
            result.putParcelable("refilledItem", this.refilledItem as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RefilledItem::class.java)) {
            result.putSerializable("refilledItem", this.refilledItem as Serializable)
        } else {
            // Reached only when RefilledItem implements neither interface, so the failure shows up
            // when the arguments are built rather than at compile time.
            throw UnsupportedOperationException(RefilledItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        // Uses the same key as toBundle, so fromSavedStateHandle can read back what this writes.
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(RefilledItem::class.java)) {
            result.set("refilledItem", this.refilledItem as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RefilledItem::class.java)) {
            result.set("refilledItem", this.refilledItem as Serializable)
        } else {
            throw UnsupportedOperationException(RefilledItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CheckRefillDetailArgs {
            // Bundle.get unparcels stored objects with this loader, and a custom Parcelable class
            // may fail to load without it.
            bundle.classLoader = CheckRefillDetailArgs::class.java.classLoader
            if (bundle.containsKey("refilledItem")) {
                val refilledItem: RefilledItem?
                if (!Parcelable::class.java.isAssignableFrom(RefilledItem::class.java) && !Serializable::class.java.isAssignableFrom(
                        RefilledItem::class.java
                    )
                ) {
                    // Applies the same type rule as the writers, so a class that could never have
                    // been stored is rejected before any read.
                    throw UnsupportedOperationException(RefilledItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                // The cast is to a nullable type, so a key that is present but holds null passes
                // the cast and is rejected by the check below.
                refilledItem = bundle.get("refilledItem") as RefilledItem?
                if (refilledItem == null) {
                    throw IllegalArgumentException("Argument \"refilledItem\" is marked as non-null but was passed a null value.")
                } else {
                    return CheckRefillDetailArgs(refilledItem)
                }
            } else {
                // A missing key is reported separately from a stored null, because containsKey is
                // checked first.
                throw IllegalArgumentException("Required argument \"refilledItem\" is missing and does not have an android:defaultValue")
            }
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): CheckRefillDetailArgs {
            if (savedStateHandle.contains("refilledItem")) {
                val refilledItem: RefilledItem?
                if (!Parcelable::class.java.isAssignableFrom(RefilledItem::class.java) && !Serializable::class.java.isAssignableFrom(
                        RefilledItem::class.java
                    )
                ) {
                    throw UnsupportedOperationException(RefilledItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                // The type parameter is inferred from the declared RefilledItem? type, so the
                // stored value comes back as that type.
                refilledItem = savedStateHandle["refilledItem"]
                if (refilledItem == null) {
                    throw IllegalArgumentException("Argument \"refilledItem\" is marked as non-null but was passed a null value")
                } else {
                    return CheckRefillDetailArgs(refilledItem)
                }
            } else {
                // With no default value, both readers treat the argument as mandatory.
                throw IllegalArgumentException("Required argument \"refilledItem\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
