/*
 * Converts the four arguments of the add-tag scan screen between a typed object and a Bundle or
 * SavedStateHandle: an expiry Long, a nullable product code and two nullable BigDecimal prices.
 * Each key is written by toBundle and toSavedStateHandle and read back by the companion's
 * fromBundle and fromSavedStateHandle. Every key is required on read. A missing key throws
 * IllegalArgumentException, while a key holding null is accepted for every field except
 * productExpireTime. BigDecimal implements Serializable and not Parcelable, so both prices always
 * take the Serializable branch.
 */
package com.gartenix.matitech.feature.refill.fridge.link_tags.scan_qr

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import java.math.BigDecimal

/**
 * productExpireTime is a non-null Long, while the code and both prices may be null. This
 * difference drives the extra null check in fromSavedStateHandle.
 */
data class ScanQrAddTagFragmentArgs(
    val productExpireTime: Long,
    val productCod: String?,
    val productTagPrice: BigDecimal?,
    val productDefaultPrice: BigDecimal?
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The expiry is stored as a primitive long, so it can never be null in the Bundle.
        result.putLong("productExpireTime", this.productExpireTime)
        result.putString("productCod", this.productCod)
        // This branch is chosen by type. Because BigDecimal is Serializable, productTagPrice is
        // stored with putSerializable, for example 2.50 stored as a BigDecimal and not as a
        // string.
        if (Parcelable::class.java.isAssignableFrom(BigDecimal::class.java)) {
            result.putParcelable("productTagPrice", this.productTagPrice as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(BigDecimal::class.java)) {
            result.putSerializable("productTagPrice", this.productTagPrice as Serializable?)
        } else {
            throw UnsupportedOperationException(BigDecimal::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // This is the same type test as the tag price, so productDefaultPrice always uses the same
        // storage form.
        if (Parcelable::class.java.isAssignableFrom(BigDecimal::class.java)) {
            result.putParcelable("productDefaultPrice", this.productDefaultPrice as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(BigDecimal::class.java)) {
            result.putSerializable("productDefaultPrice", this.productDefaultPrice as Serializable?)
        } else {
            throw UnsupportedOperationException(BigDecimal::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // set boxes the expiry into a Long object, which is why the reader takes it back as Long?.
        result.set("productExpireTime", this.productExpireTime)
        result.set("productCod", this.productCod)
        if (Parcelable::class.java.isAssignableFrom(BigDecimal::class.java)) {
            result.set("productTagPrice", this.productTagPrice as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(BigDecimal::class.java)) {
            result.set("productTagPrice", this.productTagPrice as Serializable?)
        } else {
            throw UnsupportedOperationException(BigDecimal::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(BigDecimal::class.java)) {
            result.set("productDefaultPrice", this.productDefaultPrice as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(BigDecimal::class.java)) {
            result.set("productDefaultPrice", this.productDefaultPrice as Serializable?)
        } else {
            throw UnsupportedOperationException(BigDecimal::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ScanQrAddTagFragmentArgs {
            bundle.classLoader = ScanQrAddTagFragmentArgs::class.java.classLoader
            val __productExpireTime : Long
            if (bundle.containsKey("productExpireTime")) {
                // getLong returns 0 for an absent key. The containsKey test is needed so that a
                // missing expiry throws instead of silently becoming 0.
                __productExpireTime = bundle.getLong("productExpireTime")
            } else {
                throw IllegalArgumentException("Required argument \"productExpireTime\" is missing and does not have an android:defaultValue")
            }
            val __productCod : String?
            if (bundle.containsKey("productCod")) {
                // A key present with a null value yields a null productCod. Only a missing key is
                // rejected.
                __productCod = bundle.getString("productCod")
            } else {
                throw IllegalArgumentException("Required argument \"productCod\" is missing and does not have an android:defaultValue")
            }
            val __productTagPrice : BigDecimal?
            if (bundle.containsKey("productTagPrice")) {
                if (Parcelable::class.java.isAssignableFrom(BigDecimal::class.java) ||
                        Serializable::class.java.isAssignableFrom(BigDecimal::class.java)) {
                    // get returns the stored Serializable, and the nullable cast lets a stored
                    // null price through as null.
                    __productTagPrice = bundle.get("productTagPrice") as BigDecimal?
                } else {
                    throw UnsupportedOperationException(BigDecimal::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"productTagPrice\" is missing and does not have an android:defaultValue")
            }
            val __productDefaultPrice : BigDecimal?
            if (bundle.containsKey("productDefaultPrice")) {
                if (Parcelable::class.java.isAssignableFrom(BigDecimal::class.java) ||
                        Serializable::class.java.isAssignableFrom(BigDecimal::class.java)) {
                    __productDefaultPrice = bundle.get("productDefaultPrice") as BigDecimal?
                } else {
                    throw UnsupportedOperationException(BigDecimal::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"productDefaultPrice\" is missing and does not have an android:defaultValue")
            }
            // The arguments follow the constructor's declaration order: expiry, code, tag price,
            // then default price.
            return ScanQrAddTagFragmentArgs(__productExpireTime, __productCod, __productTagPrice,
                    __productDefaultPrice)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ScanQrAddTagFragmentArgs {
            val __productExpireTime : Long?
            if (savedStateHandle.contains("productExpireTime")) {
                // The indexed get infers Long?. A key stored as null still passes contains(), so
                // this read alone does not prove a value exists.
                __productExpireTime = savedStateHandle["productExpireTime"]
                // long does not allow null, so a key present with null is rejected here, unlike
                // the nullable fields below.
                if (__productExpireTime == null) {
                    throw IllegalArgumentException("Argument \"productExpireTime\" of type long does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"productExpireTime\" is missing and does not have an android:defaultValue")
            }
            val __productCod : String?
            if (savedStateHandle.contains("productCod")) {
                // Like fromBundle, a present key holding null gives a null productCod.
                __productCod = savedStateHandle["productCod"]
            } else {
                throw IllegalArgumentException("Required argument \"productCod\" is missing and does not have an android:defaultValue")
            }
            val __productTagPrice : BigDecimal?
            if (savedStateHandle.contains("productTagPrice")) {
                if (Parcelable::class.java.isAssignableFrom(BigDecimal::class.java) ||
                        Serializable::class.java.isAssignableFrom(BigDecimal::class.java)) {
                    // The typed get returns the stored BigDecimal directly, with no class loader
                    // step, because the handle keeps the object itself.
                    __productTagPrice = savedStateHandle.get<BigDecimal?>("productTagPrice")
                } else {
                    throw UnsupportedOperationException(BigDecimal::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"productTagPrice\" is missing and does not have an android:defaultValue")
            }
            val __productDefaultPrice : BigDecimal?
            if (savedStateHandle.contains("productDefaultPrice")) {
                if (Parcelable::class.java.isAssignableFrom(BigDecimal::class.java) ||
                        Serializable::class.java.isAssignableFrom(BigDecimal::class.java)) {
                    __productDefaultPrice = savedStateHandle.get<BigDecimal?>("productDefaultPrice")
                } else {
                    throw UnsupportedOperationException(BigDecimal::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"productDefaultPrice\" is missing and does not have an android:defaultValue")
            }
            // After the null check above, __productExpireTime is smart-cast to Long, which lets it
            // fill the non-null constructor parameter.
            return ScanQrAddTagFragmentArgs(__productExpireTime, __productCod, __productTagPrice,
                    __productDefaultPrice)
        }
    }
}
