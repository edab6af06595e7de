/*
 * Holds a reply whose "response" array lists parameters, passing the response code and error
 * description to BaseResponse.
 */
package com.gartenix.matitech.network.models

import com.google.gson.annotations.SerializedName

class ParamListResponse(
    @SerializedName("response")
    val paramList: List<Param>?,
    responseCode: Int,
    errorDescription: String?
) :
    BaseResponse(responseCode, errorDescription) {

    /**
     * One parameter entry; only the alternatives map and the current value are nullable.
     */
    data class Param(
        @SerializedName("paramAlternatives")
        val paramAlternatives: Map<String, String>?,
        @SerializedName("paramDescription")
        val paramDescription: String,
        @SerializedName("paramId")
        val paramId: String,
        @SerializedName("paramType")
        val paramType: String,
        @SerializedName("paramValue")
        val paramValue: String?
    )

    /**
     * Has no SerializedName, so Gson matches the JSON key by the field name responseError.
     */
    data class ErrorList(
        val responseError: Map<String, String>?
    )
}
