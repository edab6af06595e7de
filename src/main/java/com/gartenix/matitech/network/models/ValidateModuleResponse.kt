/*
 * Gson fills the nullable responseContent from the JSON key response, and the code and error
 * description go to BaseResponse.
 */
package com.gartenix.matitech.network.models

import com.google.gson.annotations.SerializedName

class ValidateModuleResponse(
    @SerializedName("response")
    val responseContent: ValidateModuleContent?,
    responseCode: Int,
    errorDescription: String?
) : BaseResponse(responseCode, errorDescription)
