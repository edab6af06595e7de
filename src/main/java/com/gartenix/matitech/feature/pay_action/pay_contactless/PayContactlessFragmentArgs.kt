/*
 * Holds the two navigation arguments of the contactless payment screen: a required causal, and an
 * amount that defaults to "0.00". It converts them to and from a Bundle or a SavedStateHandle.
 * Both readers apply the same rules: a missing amount falls back to "0.00", and a missing causal
 * throws IllegalArgumentException. A key that is present with a null value gives null. The writers
 * use the same key names the readers look up, so a round trip gives back the same values.
 */
package com.gartenix.matitech.feature.pay_action.pay_contactless

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

/**
 * The "0.00" default is used only when amount is left out; passing null explicitly keeps null.
 */
data class PayContactlessFragmentArgs(
    val causal: String?,
    val amount: String? = "0.00"
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("amount", this.amount)
        result.putString("causal", this.causal)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("amount", this.amount)
        result.set("causal", this.causal)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PayContactlessFragmentArgs {
            // The class loader is set before any read, so the Bundle unparcels its contents with
            // this class's loader.
            bundle.classLoader = PayContactlessFragmentArgs::class.java.classLoader
            val __amount : String?
            if (bundle.containsKey("amount")) {
                __amount = bundle.getString("amount")
            } else {
                __amount = "0.00"
            }
            // The causal key must be present, but its value may be null because the field is
            // nullable.
            val __causal : String?
            if (bundle.containsKey("causal")) {
                __causal = bundle.getString("causal")
            } else {
                throw IllegalArgumentException("Required argument \"causal\" is missing and does not have an android:defaultValue")
            }
            return PayContactlessFragmentArgs(__causal, __amount)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                PayContactlessFragmentArgs {
            val __amount : String?
            if (savedStateHandle.contains("amount")) {
                __amount =
                    savedStateHandle.get<String?>("amount")
            } else {
                __amount = "0.00"
            }
            val __causal : String?
            if (savedStateHandle.contains("causal")) {
                __causal =
                    savedStateHandle.get<String?>("causal")
            } else {
                throw IllegalArgumentException("Required argument \"causal\" is missing and does not have an android:defaultValue")
            }
            return PayContactlessFragmentArgs(__causal, __amount)
        }
    }
}
