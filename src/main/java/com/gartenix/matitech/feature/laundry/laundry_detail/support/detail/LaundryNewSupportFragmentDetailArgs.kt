/*
 * Converts two navigation arguments, an integer typeId and a nullable title, between a typed
 * object and either a Bundle or a SavedStateHandle. Both directions use the same string keys,
 * "typeId" and "title", so toBundle output can be read back with fromBundle, and
 * toSavedStateHandle output with fromSavedStateHandle. Both keys are required on read even though
 * title may hold null.
 */
package com.gartenix.matitech.feature.laundry.laundry_detail.support.detail

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class LaundryNewSupportFragmentDetailArgs(
    val typeId: Int,
    val title: String?
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("typeId", this.typeId)
        result.putString("title", this.title)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("typeId", this.typeId)
        result.set("title", this.title)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LaundryNewSupportFragmentDetailArgs {
            bundle.classLoader = LaundryNewSupportFragmentDetailArgs::class.java.classLoader
            val __typeId : Int
            // The containsKey check is what makes typeId required: getInt on a missing key would
            // quietly return 0, but here a missing key throws instead.
            if (bundle.containsKey("typeId")) {
                __typeId = bundle.getInt("typeId")
            } else {
                throw IllegalArgumentException("Required argument \"typeId\" is missing and does not have an android:defaultValue")
            }
            val __title : String?
            if (bundle.containsKey("title")) {
                __title = bundle.getString("title")
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            return LaundryNewSupportFragmentDetailArgs(__typeId, __title)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                LaundryNewSupportFragmentDetailArgs {
            // Read as Int? because the handle stores untyped values; a present key holding null is
            // rejected below, unlike title, which accepts null.
            val __typeId : Int?
            if (savedStateHandle.contains("typeId")) {
                __typeId = savedStateHandle["typeId"]
                if (__typeId == null) {
                    throw IllegalArgumentException("Argument \"typeId\" of type integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"typeId\" is missing and does not have an android:defaultValue")
            }
            val __title : String?
            if (savedStateHandle.contains("title")) {
                __title = savedStateHandle["title"]
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }
            // After the null check above, __typeId is smart-cast to Int, so it fits the non-null
            // constructor parameter.
            return LaundryNewSupportFragmentDetailArgs(__typeId, __title)
        }
    }
}
