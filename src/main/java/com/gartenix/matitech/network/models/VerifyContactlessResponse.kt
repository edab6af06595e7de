/*
 * Gson reads the JSON key response into a non-null NfcResponse, and the code and error description
 * go to BaseResponse.
 */
package com.gartenix.matitech.network.models

import com.google.gson.annotations.SerializedName

class VerifyContactlessResponse(
    @SerializedName("response")
    val response: NfcResponse,
    responseCode: Int,
    errorDescription: String?
) : BaseResponse(responseCode, errorDescription) {

    /**
     * Holds only the numeric NFC user id.
     */
    data class NfcResponse(
        @SerializedName("nfcUserId")
        val nfcUserId: Int
    )
}
