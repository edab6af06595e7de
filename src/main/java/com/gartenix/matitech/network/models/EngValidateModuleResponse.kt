/*
 * Response whose JSON "response" object becomes an EngValidateModuleContent, which may be null;
 * responseCode and errorDescription go to BaseResponse.
 */
package com.gartenix.matitech.network.models

import com.google.gson.annotations.SerializedName

class EngValidateModuleResponse(
    @SerializedName("response")
    val responseContent: EngValidateModuleContent?,
    responseCode: Int,
    errorDescription: String?
) : BaseResponse(responseCode, errorDescription)
