/*
 * Wraps a list of commands read from the JSON "response" key and passes the shared response code
 * and error text on to BaseResponse.
 */
package com.gartenix.matitech.network.models

import com.google.gson.annotations.SerializedName

class CommandListResponse(
    @SerializedName("response")
    val responseContent: List<Cmd>?,
    responseCode: Int,
    errorDescription: String?
) : BaseResponse(responseCode = responseCode, errorDescription = errorDescription)
