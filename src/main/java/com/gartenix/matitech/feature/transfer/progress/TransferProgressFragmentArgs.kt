/*
 * Converts the two required arguments of the transfer progress screen, an install directory Uri
 * and the string mht, to and from a Bundle or a SavedStateHandle. toBundle and toSavedStateHandle
 * write both values under the keys "installDirUri" and "mht", and fromBundle and
 * fromSavedStateHandle read the same keys back. A read throws IllegalArgumentException when either
 * key is absent or maps to null. Both directions must use identical key strings, so renaming one
 * key on only one side breaks the round trip.
 */
package com.gartenix.matitech.feature.transfer.progress

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class TransferProgressFragmentArgs(
    val installDirUri: Uri,
    val mht: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // android.net.Uri implements Parcelable, so this first branch is the one taken; the
        // Serializable and exception branches only matter for a type that is not Parcelable.
        if (Parcelable::class.java.isAssignableFrom(Uri::class.java)) {
            result.putParcelable("installDirUri", this.installDirUri as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Uri::class.java)) {
            result.putSerializable("installDirUri", this.installDirUri as Serializable)
        } else {
            throw UnsupportedOperationException(Uri::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The mht string is stored as given, with no check that it is non-empty.
        result.putString("mht", this.mht)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(Uri::class.java)) {
            // SavedStateHandle takes the Uri under the same key that fromSavedStateHandle reads
            // back.
            result["installDirUri"] = this.installDirUri as Parcelable
        } else if (Serializable::class.java.isAssignableFrom(Uri::class.java)) {
            result["installDirUri"] = this.installDirUri as Serializable
        } else {
            throw UnsupportedOperationException(Uri::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        result["mht"] = this.mht
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TransferProgressFragmentArgs {
            // The class loader is set before any read so that unparcelling the Uri can resolve its
            // class.
            bundle.classLoader = TransferProgressFragmentArgs::class.java.classLoader
            val installDirUri: Uri?
            if (bundle.containsKey("installDirUri")) {
                if (Parcelable::class.java.isAssignableFrom(Uri::class.java) || Serializable::class.java.isAssignableFrom(
                        Uri::class.java
                    )
                ) {
                    // bundle.get returns Any?, so the cast keeps a stored null as null for the
                    // check below; a stored value of another type fails the cast with
                    // ClassCastException.
                    installDirUri = bundle.get("installDirUri") as Uri?
                } else {
                    throw UnsupportedOperationException(Uri::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                // A key that is present but holds null gets its own message, separate from the
                // missing-key error below.
                if (installDirUri == null) {
                    throw IllegalArgumentException("Argument \"installDirUri\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"installDirUri\" is missing and does not have an android:defaultValue")
            }

            val mht: String?
            if (bundle.containsKey("mht")) {
                // getString returns String?, so the null check that follows is what lets mht be
                // used as non-null.
                mht = bundle.getString("mht")
                if (mht == null) {
                    throw java.lang.IllegalArgumentException("Argument \"mht\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw java.lang.IllegalArgumentException("Required argument \"mht\" is missing and does not have an android:defaultValue")
            }

             // Both locals are non-null here, because every null or missing path above throws.
             return  (TransferProgressFragmentArgs(installDirUri, mht))
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TransferProgressFragmentArgs {
            val installDirUri: Uri?
            if (savedStateHandle.contains("installDirUri")) {
                if (Parcelable::class.java.isAssignableFrom(Uri::class.java) || Serializable::class.java.isAssignableFrom(
                        Uri::class.java
                    )
                ) {
                    // The type argument is not checked at runtime, so a value of a different type
                    // would fail only later, where it is used as a Uri.
                    installDirUri = savedStateHandle.get<Uri>("installDirUri")
                } else {
                    throw UnsupportedOperationException(Uri::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (installDirUri == null) {
                    throw IllegalArgumentException("Argument \"installDirUri\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"installDirUri\" is missing and does not have an android:defaultValue")
            }

            val mht: String?
            if (savedStateHandle.contains("mht")) {
                mht = savedStateHandle["mht"]
                if (mht == null) {
                    throw java.lang.IllegalArgumentException("Argument \"mht\" is marked as non-null but was passed a null value")
                }
            } else {
                throw java.lang.IllegalArgumentException("Required argument \"mht\" is missing and does not have an android:defaultValue")
            }

             return (TransferProgressFragmentArgs(installDirUri, mht))
        }
    }
}
