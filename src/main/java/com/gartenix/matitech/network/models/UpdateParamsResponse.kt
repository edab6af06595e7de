/*
 * Parameter-update reply that carries a string-to-string error map, read from the JSON "response"
 * field.
 */
package com.gartenix.matitech.network.models

import com.google.gson.annotations.SerializedName

class UpdateParamsResponse(
    responseCode: Int,
    errorDescription: String?,
    @SerializedName("response")
    val errorList: MutableMap<String, String>?
) : BaseResponse(responseCode, errorDescription) {
    /**
     * True only when the code is 4 and the map has at least one entry.
     */
    fun areErrorsOnInput() = responseCode == 4 && !errorList.isNullOrEmpty()
}
