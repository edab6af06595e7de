package com.gartenix.matitech.feature.marte.additional_params

/**
 * Sections start with recharge on here, but init immediately overwrites them from the VMI.
 */
data class NfcConfigUiState(
    val nfcOnline: SectionState = SectionState(isActive = false),
    val noConnectivity: SectionState = SectionState(isActive = false),
    val limitedConnectivity: SectionState = SectionState(isActive = false),
    val isGloballyEnabled: Boolean = false // To track the global state of NFC configuration
)
