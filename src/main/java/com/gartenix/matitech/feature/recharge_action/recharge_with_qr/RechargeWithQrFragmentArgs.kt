/*
 * Holds the three navigation arguments for the QR recharge screen and converts them to and from a
 * Bundle or a SavedStateHandle under the keys "amount", "causal" and "tokenValue". The two
 * to-methods write all three values, nulls included. The two from-methods read them back and fall
 * back to "0.00" when the amount key is absent. They throw IllegalArgumentException when the
 * causal or tokenValue key is absent, and a key stored with a null value reads back as null rather
 * than as the default.
 */
package com.gartenix.matitech.feature.recharge_action.recharge_with_qr

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class RechargeWithQrFragmentArgs(
    val causal: String?,
    val tokenValue: String?,
    val amount: String? = "0.00"
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("amount", amount)
        result.putString("causal", causal)
        result.putString("tokenValue", tokenValue)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["amount"] = amount
        result["causal"] = causal
        result["tokenValue"] = tokenValue
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RechargeWithQrFragmentArgs {
            // Gives the bundle this class's loader to use when it unpacks its contents, before any
            // key is read.
            bundle.setClassLoader(RechargeWithQrFragmentArgs::class.java.classLoader)
            val __amount : String?
            if (bundle.containsKey("amount")) {
                __amount = bundle.getString("amount")
            } else {
                // Only a missing key gets "0.00": args built with amount = null still write the
                // key, so toBundle() followed by fromBundle() returns null, not "0.00".
                __amount = "0.00"
            }
            val __causal : String?
            if (bundle.containsKey("causal")) {
                __causal = bundle.getString("causal")
            } else {
                // Keys are checked in the order amount, causal, tokenValue, so when both required
                // keys are missing only causal is named in the exception.
                throw IllegalArgumentException("Required argument \"causal\" is missing and does not have an android:defaultValue")
            }
            val __tokenValue : String?
            if (bundle.containsKey("tokenValue")) {
                __tokenValue = bundle.getString("tokenValue")
            } else {
                throw IllegalArgumentException("Required argument \"tokenValue\" is missing and does not have an android:defaultValue")
            }
            // The values are read in a different order from the one the constructor takes; the
            // named variables keep each value in its right slot.
            return RechargeWithQrFragmentArgs(__causal, __tokenValue, __amount)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RechargeWithQrFragmentArgs {
            // This follows the same lookup and default rules as fromBundle, but it reads from the
            // handle and sets no class loader.
            val __amount : String?
            if (savedStateHandle.contains("amount")) {
                __amount = savedStateHandle["amount"]
            } else {
                __amount = "0.00"
            }
            val __causal : String?
            if (savedStateHandle.contains("causal")) {
                __causal = savedStateHandle["causal"]
            } else {
                throw IllegalArgumentException("Required argument \"causal\" is missing and does not have an android:defaultValue")
            }
            val __tokenValue : String?
            if (savedStateHandle.contains("tokenValue")) {
                __tokenValue = savedStateHandle["tokenValue"]
            } else {
                throw IllegalArgumentException("Required argument \"tokenValue\" is missing and does not have an android:defaultValue")
            }
            return RechargeWithQrFragmentArgs(__causal, __tokenValue, __amount)
        }
    }
}
