/*
 * Moves one nullable ProductDetailItem between a typed object and a Bundle or SavedStateHandle,
 * stored under the key "productItem". The toBundle and toSavedStateHandle methods write that key,
 * and the companion's fromBundle and fromSavedStateHandle read it back. Reading requires the key
 * to be present even when its value is null. The Parcelable or Serializable test checks the class,
 * not the instance, so every call takes the same branch.
 */
package com.gartenix.matitech.feature.refill.fridge.link_tags.detail.tag_detail

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.gartenix.matitech.feature.refill.models.ProductDetailItem
import java.io.Serializable

/**
 * productItem may be null, but a reader still needs the "productItem" key to exist, so a null here
 * is written out as a present key that holds null.
 */
data class TagsListDetailFragmentArgs(
    val productItem: ProductDetailItem?
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a ProductDetailItem that implemented both interfaces
        // would be stored as a Parcelable.
        if (Parcelable::class.java.isAssignableFrom(ProductDetailItem::class.java)) {
            result.putParcelable("productItem", this.productItem as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ProductDetailItem::class.java)) {
            result.putSerializable("productItem", this.productItem as Serializable?)
        } else {
            // This throw depends only on the ProductDetailItem type and not on the value. It
            // therefore fails on every call or on none, whether or not productItem is null.
            throw UnsupportedOperationException(ProductDetailItem::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(ProductDetailItem::class.java)) {
            // The same branch order as toBundle is used, so a value saved here comes back through
            // fromSavedStateHandle in the same form.
            result.set("productItem", this.productItem as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ProductDetailItem::class.java)) {
            result.set("productItem", this.productItem as Serializable?)
        } else {
            throw UnsupportedOperationException(ProductDetailItem::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TagsListDetailFragmentArgs {
            // Setting the class loader before reading lets the Bundle rebuild a ProductDetailItem
            // from its stored form with this app's classes.
            bundle.classLoader = TagsListDetailFragmentArgs::class.java.classLoader
            val __productItem : ProductDetailItem?
            if (bundle.containsKey("productItem")) {
                if (Parcelable::class.java.isAssignableFrom(ProductDetailItem::class.java) ||
                        Serializable::class.java.isAssignableFrom(ProductDetailItem::class.java)) {
                    // get returns the stored object whether it was put as a Parcelable or as a
                    // Serializable. The nullable cast lets a stored null pass through.
                    __productItem = bundle.get("productItem") as ProductDetailItem?
                } else {
                    throw UnsupportedOperationException(ProductDetailItem::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"productItem\" is missing and does not have an android:defaultValue")
            }
            return TagsListDetailFragmentArgs(__productItem)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TagsListDetailFragmentArgs {
            // No class loader step is needed here, because the handle holds the object itself
            // rather than a form that must be rebuilt.
            val __productItem : ProductDetailItem?
            if (savedStateHandle.contains("productItem")) {
                if (Parcelable::class.java.isAssignableFrom(ProductDetailItem::class.java) ||
                        Serializable::class.java.isAssignableFrom(ProductDetailItem::class.java)) {
                    __productItem = savedStateHandle.get<ProductDetailItem?>("productItem")
                } else {
                    throw UnsupportedOperationException(ProductDetailItem::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"productItem\" is missing and does not have an android:defaultValue")
            }
            return TagsListDetailFragmentArgs(__productItem)
        }
    }
}
