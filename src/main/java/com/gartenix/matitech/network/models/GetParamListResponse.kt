/*
 * Maps the parameter list reply: "response" holds an optional list of parameter entries and an
 * optional list pairing parameter names with groups. Unlike the other responses here, the payload
 * comes before the status fields in the constructor.
 */
package com.gartenix.matitech.network.models

import com.google.gson.annotations.SerializedName

class GetParamListResponse(@SerializedName("response") val response: Response,
    responseCode: Int, errorDescription: String?):
    BaseResponse(responseCode, errorDescription) {

    data class Response(
        @SerializedName("mhtParamsList")val mhtParamsList: List<Param>?,
        @SerializedName("mhtParamAnag")val mhtParamAnag: List<ParamAnag>?
    )

    /**
     * paramDescription, paramId and paramType are declared non-null; the alternatives map, the
     * value and the group may be null.
     */
    data class Param (
        @SerializedName("paramAlternatives") val paramAlternatives: Map<String, String>?,
        @SerializedName("paramDescription") val paramDescription: String,
        @SerializedName("paramId") val paramId: String,
        @SerializedName("paramType") val paramType: String,
        @SerializedName("paramValue") val paramValue: String?,
        @SerializedName("paramGroup") val paramGroup: String?
    )

    data class ParamAnag (
        @SerializedName("paramName") val paramName: String?,
        @SerializedName("paramGroup") val paramGroup: String?
    )

    data class ErrorList(
        val responseError: Map<String, String>?
    )
}
