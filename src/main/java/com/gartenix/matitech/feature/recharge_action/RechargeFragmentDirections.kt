/*
 * Wraps the two navigation actions of the recharge screen in NavDirections objects: each companion
 * factory builds a private data class whose actionId names the destination and whose arguments
 * getter packs the fields into a fresh Bundle under string keys.
 */
package com.gartenix.matitech.feature.recharge_action

import android.os.Bundle
import androidx.navigation.NavDirections
import com.gartenix.matitech.R

class RechargeFragmentDirections private constructor() {
  private data class RechargeWithQrDestination(
    val causal: String?,
    val tokenValue: String?,
    val amount: String? = "0.00"
  ) : NavDirections {
    override val actionId: Int = R.id.rechargeWithQrDestination

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The keys must match the argument names the destination reads; amount is "0.00" when the
        // caller omits it, but a null passed explicitly is stored as null.
        result.putString("amount", this.amount)
        result.putString("causal", this.causal)
        result.putString("tokenValue", this.tokenValue)
        return result
      }
  }

  private data class RechargeContactlessDestination(
    val causal: String?,
    val amount: String? = "0.00"
  ) : NavDirections {
    override val actionId: Int = R.id.rechargeContactlessDestination

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("amount", this.amount)
        result.putString("causal", this.causal)
        return result
      }
  }

  companion object {
    fun rechargeWithQrDestination(
      causal: String?,
      tokenValue: String?,
      amount: String? = "0.00"
    ): NavDirections = RechargeWithQrDestination(causal, tokenValue, amount)

    fun rechargeContactlessDestination(causal: String?, amount: String? = "0.00"): NavDirections
        = RechargeContactlessDestination(causal, amount)
  }
}
