/*
 * Response whose JSON "response" object becomes an EngVmiUpdateParamsResponseContent, which may be
 * null; responseCode and errorDescription go to BaseResponse.
 */
package com.gartenix.matitech.network.models

import com.google.gson.annotations.SerializedName

class EngVmiUpdateParamsResponse (
    @SerializedName("response")
    val responseContent: EngVmiUpdateParamsResponseContent?,
    responseCode: Int,
    errorDescription: String?
) : BaseResponse(responseCode, errorDescription)
