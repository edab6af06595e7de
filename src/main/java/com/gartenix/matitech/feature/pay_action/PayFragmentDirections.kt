/*
 * Builds the navigation actions that leave the pay screen, one for QR payment and one for
 * contactless payment. Each companion factory returns a NavDirections whose actionId selects the
 * destination and whose arguments bundle carries the payment fields under string keys.
 */
package com.gartenix.matitech.feature.pay_action

import android.os.Bundle
import androidx.navigation.NavDirections
import com.gartenix.matitech.R

/**
 * The private constructor means the class cannot be instantiated, so callers reach the actions
 * only through the companion factories.
 */
class PayFragmentDirections private constructor() {
    private data class PayWithQrDestination(
        val causal: String?,
        val tokenValue: String?,
        val amount: String? = "0.00"
    ) : NavDirections {
        override val actionId: Int = R.id.payWithQrDestination

        /**
         * A getter, so a new Bundle is built on every read. The "0.00" default applies only when
         * amount is omitted; an explicit null is stored as null.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("amount", this.amount)
            result.putString("causal", this.causal)
            result.putString("tokenValue", this.tokenValue)
            return result
        }
    }

    private data class PayContactlessDestination(
        val causal: String?,
        val amount: String? = "0.00"
    ) : NavDirections {
        override val actionId: Int = R.id.payContactlessDestination

        /**
         * Uses the same "amount" and "causal" keys as the QR action but carries no token.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("amount", this.amount)
            result.putString("causal", this.causal)
            return result
        }
    }

    companion object {
        fun payWithQrDestination(
            causal: String?,
            tokenValue: String?,
            amount: String? = "0.00"
        ): NavDirections = PayWithQrDestination(causal, tokenValue, amount)

        fun payContactlessDestination(causal: String?, amount: String? = "0.00"): NavDirections =
            PayFragmentDirections.PayContactlessDestination(causal, amount)
    }
}
