/*
 * Serializable NFC online switch; unlike connectivity modes, it defaults to active.
 */
package com.gartenix.matitech.feature.marte.nfc_online_data_models

import kotlinx.serialization.Serializable

@Serializable
data class NfcOnlineConfig(
    val isActive: Boolean = true
)
