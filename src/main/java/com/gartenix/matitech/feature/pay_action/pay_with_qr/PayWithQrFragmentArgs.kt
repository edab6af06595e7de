/*
 * Carries the pay-with-QR screen's three navigation arguments and converts them to and from a
 * Bundle or a SavedStateHandle, using the same string keys both ways. The write methods put all
 * three keys every time, so a value written and then read back comes out equal. When reading, a
 * missing "amount" falls back to "0.00", while a missing "causal" or "tokenValue" throws
 * IllegalArgumentException.
 */
package com.gartenix.matitech.feature.pay_action.pay_with_qr

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * The "0.00" default applies only when amount is left out of the constructor call; passing null
 * explicitly keeps it null.
 */
data class PayWithQrFragmentArgs(
  val causal: String?,
  val tokenValue: String?,
  val amount: String? = "0.00"
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("amount", this.amount)
    result.putString("causal", this.causal)
    result.putString("tokenValue", this.tokenValue)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("amount", this.amount)
    result.set("causal", this.causal)
    result.set("tokenValue", this.tokenValue)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PayWithQrFragmentArgs {
      // The class loader is set on the bundle before any value is read from it.
      bundle.setClassLoader(PayWithQrFragmentArgs::class.java.classLoader)
      val __amount : String?
      if (bundle.containsKey("amount")) {
        __amount = bundle.getString("amount")
      } else {
        __amount = "0.00"
      }
      val __causal : String?
      if (bundle.containsKey("causal")) {
        __causal = bundle.getString("causal")
      } else {
        // causal has no fallback, so a bundle without this key cannot produce the arguments at
        // all.
        throw IllegalArgumentException("Required argument \"causal\" is missing and does not have an android:defaultValue")
      }
      val __tokenValue : String?
      if (bundle.containsKey("tokenValue")) {
        __tokenValue = bundle.getString("tokenValue")
      } else {
        throw IllegalArgumentException("Required argument \"tokenValue\" is missing and does not have an android:defaultValue")
      }
      // The constructor takes causal, tokenValue, amount in that order, which differs from the
      // order the keys are read.
      return PayWithQrFragmentArgs(__causal, __tokenValue, __amount)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PayWithQrFragmentArgs {
      val __amount : String?
      if (savedStateHandle.contains("amount")) {
        __amount = savedStateHandle.get<String?>("amount")
      } else {
        __amount = "0.00"
      }
      val __causal : String?
      if (savedStateHandle.contains("causal")) {
        __causal = savedStateHandle.get<String?>("causal")
      } else {
        throw IllegalArgumentException("Required argument \"causal\" is missing and does not have an android:defaultValue")
      }
      val __tokenValue : String?
      if (savedStateHandle.contains("tokenValue")) {
        __tokenValue = savedStateHandle.get<String?>("tokenValue")
      } else {
        throw IllegalArgumentException("Required argument \"tokenValue\" is missing and does not have an android:defaultValue")
      }
      return PayWithQrFragmentArgs(__causal, __tokenValue, __amount)
    }
  }
}
