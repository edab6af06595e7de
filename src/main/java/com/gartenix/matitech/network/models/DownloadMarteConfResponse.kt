/*
 * Response whose JSON "response" object becomes responseContent, which may be null; responseCode
 * and errorDescription go to BaseResponse.
 */
package com.gartenix.matitech.network.models

import com.google.gson.annotations.SerializedName

class DownloadMarteConfResponse (
    @SerializedName("response")
    val responseContent: DownloadMarteConfResponseContent?,
    responseCode: Int,
    errorDescription: String?
) : BaseResponse(responseCode, errorDescription)
