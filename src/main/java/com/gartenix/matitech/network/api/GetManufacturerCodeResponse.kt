/*
 * Models the reply to a manufacturer-code request: Gson reads the "response" key into the nested
 * object, and the base response keeps the result code and error text.
 */
package com.gartenix.matitech.network.api

import com.google.gson.annotations.SerializedName
import com.gartenix.matitech.network.models.BaseResponse

class GetManufacturerCodeResponse(
    @SerializedName("response")
    val response: GetManufacturerCodeResponseObject,
    responseCode: Int,
    errorDescription: String?
) : BaseResponse(responseCode, errorDescription) {

    /**
     * Every field is nullable, so a key missing from the reply leaves that field null.
     */
    data class GetManufacturerCodeResponseObject(
        @SerializedName("manufacturer")
        val manufacturer: String? = null,
        @SerializedName("uuids")
        val uuids: String? = null,
        @SerializedName("timestamp")
        val timestamp: Long? = null,
        @SerializedName("signature")
        val signature: String? = null
    )
}
