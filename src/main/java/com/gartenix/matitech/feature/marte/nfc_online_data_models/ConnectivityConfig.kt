/*
 * Serializable settings for one connectivity mode: active flag, starting amount in cents,
 * recharge.
 */
package com.gartenix.matitech.feature.marte.nfc_online_data_models

import kotlinx.serialization.Serializable

@Serializable
data class ConnectivityConfig(
    val isActive: Boolean = false,
    val initialAmountInCents: Int = 0,
    val rechargeEnabled: Boolean = false
)
