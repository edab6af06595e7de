/*
 * Holds a token-status reply parsed by Gson: the code and error text pass up to BaseResponse, and
 * the JSON key "response" fills token with the transaction details.
 */
package com.gartenix.matitech.network.models

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

class TokenStatusResponse(
    responseCode: Int,
    errorDescription: String?,
   @SerializedName("response") val token: TokenGenerated?
) : BaseResponse(responseCode, errorDescription) {
    /**
     * Every field is nullable, so missing keys stay null; BigDecimal keeps the amount's decimals
     * exact.
     */
    data class TokenGenerated(
        @SerializedName("transactionToken")val transactionToken: String?,
        @SerializedName("transactionType")val transactionType: String?,
        @SerializedName("transactionAmount")val transactionAmount: BigDecimal?,
        @SerializedName("transactionReason")val transactionReason: String?,
        @SerializedName("transactionStatus")val transactionStatus: String?
    )
}
