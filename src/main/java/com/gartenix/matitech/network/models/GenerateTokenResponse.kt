/*
 * Reply to a token request: BaseResponse keeps the result code and error text, and the JSON
 * "response" object maps into TokenGenerated.
 */
package com.gartenix.matitech.network.models

import com.google.gson.annotations.SerializedName

import java.math.BigDecimal

class GenerateTokenResponse(responseCode: Int, errorDescription: String?,
                            @SerializedName("response") val token: TokenGenerated?
) : BaseResponse(responseCode,errorDescription) {
	/**
	 * Every field is nullable, so a reply missing any key still maps, and callers must null-check
	 * each one.
	 */
	data class TokenGenerated(
        @SerializedName("transactionToken") val transactionToken: String?,
        @SerializedName("transactionType") val transactionType: String?,
        @SerializedName("transactionAmount") val transactionAmount: BigDecimal?,
        @SerializedName("transactionReason") val transactionReason: String?,
        @SerializedName("transactionStatus") val transactionStatus: String?
	)
}
