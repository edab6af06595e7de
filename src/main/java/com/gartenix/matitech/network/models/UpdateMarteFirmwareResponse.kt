/*
 * Holds the server's reply to a firmware update request. The status code and error text are passed
 * to BaseResponse. The JSON "response" object becomes the nested result.
 */
package com.gartenix.matitech.network.models

import com.google.gson.annotations.SerializedName

class UpdateMarteFirmwareResponse(
    responseCode: Int,
    errorDescription: String?,
    @SerializedName("response") val updateMarteFirmwareResult: UpdateMarteFirmwareResult,
) : BaseResponse(responseCode, errorDescription) {

    /**
     * Every field has a default, so the result can be built with no arguments.
     * appQrCodeConnectionEnabled is nullable but defaults to false. checkForceAdeCertification can
     * never be null.
     */
    data class UpdateMarteFirmwareResult(
        val fwDownloadUrl: String? = null,
        val engVmiParameters: Map<String, Map<String, Any>>? = null,
        val errorMessage: String? = null,
        val serialNumberMht: String? = null,
        val reason: String? = null,
        val paramBlacklist: String? = null,
        val appQrCodeConnectionEnabled: Boolean? = false,
        val checkForceAdeCertification: Boolean = false,
    )
}
