/*
 * Request data for a contactless transaction; transactionType, transactionAmount and nfcUserId
 * must be given, and all other fields may be null.
 */
package com.gartenix.matitech.network.models

import java.math.BigDecimal

/**
 * BigDecimal keeps transactionAmount exact, with no floating-point rounding of the value.
 */
data class DoContactlessRequest(
    val language: String?,
    val walletBrand: String?,
    val loggedUser: String?,
    val transactionType: String,
    val transactionAmount: BigDecimal,
    val transactionReason: String?,
    val nfcUserId: Int,
    val appVersion : String?,
    val deviceId : String?,
)
