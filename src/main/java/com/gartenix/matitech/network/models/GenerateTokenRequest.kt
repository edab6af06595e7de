/*
 * Data sent to ask for a transaction token; only transactionType and transactionAmount may not be
 * null.
 */
package com.gartenix.matitech.network.models

import java.math.BigDecimal

data class GenerateTokenRequest (
    val language: String?,
    val walletBrand: String?,
    val loggedUser: String?,
    val transactionType: String,
    val transactionAmount: BigDecimal,
    val transactionReason: String?,
    val appVersion: String?,
    val deviceId: String?
)
