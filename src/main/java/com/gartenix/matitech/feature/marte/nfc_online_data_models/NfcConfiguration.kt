/*
 * Groups NFC online settings with separate no-connectivity and limited-connectivity settings.
 */
package com.gartenix.matitech.feature.marte.nfc_online_data_models

import kotlinx.serialization.Serializable

/**
 * Missing sections deserialize to their defaults.
 */
@Serializable
data class NfcConfiguration(
    val nfcOnline: NfcOnlineConfig = NfcOnlineConfig(),
    val noConnectivity: ConnectivityConfig = ConnectivityConfig(),
    val limitedConnectivity: ConnectivityConfig = ConnectivityConfig()
)
