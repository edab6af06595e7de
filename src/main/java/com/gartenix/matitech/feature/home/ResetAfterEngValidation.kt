package com.gartenix.matitech.feature.home

/**
 * Sends a MARTe reset command after engineering validation.
 *
 * This is an extension of [HomeViewModel] that retrieves the current [marteMht] value from
 * [marteSessionUtils] and sends a reset command to the MARTe device.
 *
 * If [marteSessionUtils] or [marteMht] is null, an empty string will be used.
 */
suspend fun HomeViewModel.resetAfterEngValidation() {
    // A missing session or MHT value falls back to an empty string, so the reset is still sent.
    val marteMht = marteSessionUtils?.marteMht ?: ""
    sendResetCommand(marteMht)
}
