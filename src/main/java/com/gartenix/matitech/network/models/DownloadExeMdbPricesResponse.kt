/*
 * Response that adds a non-null string under JSON key "file"; responseCode and errorDescription go
 * to BaseResponse.
 */
package com.gartenix.matitech.network.models

import com.google.gson.annotations.SerializedName

class DownloadExeMdbPricesResponse(
    responseCode: Int,
    errorDescription: String?,
    @SerializedName("file")
    val file: String
) : BaseResponse(responseCode, errorDescription)
