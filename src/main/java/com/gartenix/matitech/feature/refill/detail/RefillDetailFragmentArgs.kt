/*
 * Carries the three arguments of the refill detail screen and converts them to and from a Bundle
 * or a SavedStateHandle under the keys "refillItem", "vmSerialNumber" and "mht". toBundle and
 * toSavedStateHandle write all three keys, choosing the Parcelable or Serializable path by
 * checking RefillItem's class at runtime. fromBundle and fromSavedStateHandle read them back and
 * require every key to be present. refillItem may hold null, while both strings must be non-null
 * or an IllegalArgumentException is thrown. The write and read methods must use the same key
 * names, so renaming a key on one side breaks the round trip.
 */
package com.gartenix.matitech.feature.refill.detail

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.gartenix.matitech.feature.refill.models.RefillItem
import java.io.Serializable

data class RefillDetailFragmentArgs(
  val refillItem: RefillItem?,
  val vmSerialNumber: String,
  val mht: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // The check is on the declared class, not on the value, so the same branch is taken even when
    // refillItem is null; a null item is stored as a null entry under the key, which fromBundle
    // accepts.
    if (Parcelable::class.java.isAssignableFrom(RefillItem::class.java)) {
      result.putParcelable("refillItem", this.refillItem as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(RefillItem::class.java)) {
      result.putSerializable("refillItem", this.refillItem as Serializable?)
    } else {
      throw UnsupportedOperationException(RefillItem::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.putString("vmSerialNumber", this.vmSerialNumber)
    result.putString("mht", this.mht)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(RefillItem::class.java)) {
      result.set("refillItem", this.refillItem as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(RefillItem::class.java)) {
      result.set("refillItem", this.refillItem as Serializable?)
    } else {
      throw UnsupportedOperationException(RefillItem::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("vmSerialNumber", this.vmSerialNumber)
    result.set("mht", this.mht)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): RefillDetailFragmentArgs {
      // Sets the app's class loader before any read so the bundle can rebuild RefillItem instances
      // from their parceled or serialized form.
      bundle.setClassLoader(RefillDetailFragmentArgs::class.java.classLoader)
      val __refillItem : RefillItem?
      if (bundle.containsKey("refillItem")) {
        if (Parcelable::class.java.isAssignableFrom(RefillItem::class.java) ||
            Serializable::class.java.isAssignableFrom(RefillItem::class.java)) {
          __refillItem = bundle.get("refillItem") as RefillItem?
        } else {
          throw UnsupportedOperationException(RefillItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"refillItem\" is missing and does not have an android:defaultValue")
      }
      val __vmSerialNumber : String?
      if (bundle.containsKey("vmSerialNumber")) {
        __vmSerialNumber = bundle.getString("vmSerialNumber")
        // getString returns null both for a stored null and for a value of another type, so either
        // case fails here.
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
      return RefillDetailFragmentArgs(__refillItem, __vmSerialNumber, __mht)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RefillDetailFragmentArgs {
      // Mirrors fromBundle but needs no class loader setup, since the handle keeps values as
      // objects; contains checks only the key, so a stored null refillItem is still accepted.
      val __refillItem : RefillItem?
      if (savedStateHandle.contains("refillItem")) {
        if (Parcelable::class.java.isAssignableFrom(RefillItem::class.java) ||
            Serializable::class.java.isAssignableFrom(RefillItem::class.java)) {
          __refillItem = savedStateHandle.get<RefillItem?>("refillItem")
        } else {
          throw UnsupportedOperationException(RefillItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"refillItem\" is missing and does not have an android:defaultValue")
      }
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
      return RefillDetailFragmentArgs(__refillItem, __vmSerialNumber, __mht)
    }
  }
}
