/*
 * Holds one settings section's flags and its amount as typed text.
 */
package com.gartenix.matitech.feature.marte.additional_params

data class SectionState(
    val isActive: Boolean = true,
    val initialAmount: String = "0",
    val isRechargeEnabled: Boolean = true
)
