/*
 * Nullable holder for the token fields returned by the pay request.
 */
package com.gartenix.matitech.feature.pay_action.model

import java.math.BigDecimal

data class TokenModel(
    val transactionToken: String?,
    val transactionType: String?,
    val transactionAmount: BigDecimal?,
    val transactionReason: String?,
    val transactionStatus: String?
)
