/*
 * Adds nullable module state content, read from the JSON key response, to the base response
 * fields.
 */
package com.gartenix.matitech.network.models

import com.google.gson.annotations.SerializedName

class ModuleStateResponse(
    @SerializedName("response")
    val responseContent: ModuleStateContent?,
    responseCode: Int, errorDescription: String?
) :
    BaseResponse(responseCode, errorDescription)
