/*
 * Models the response that lists client support types, each with an id, a code, a description and
 * an optional category code and description. The list sits inside the JSON "response" object under
 * "clientSupportTypes". responseCode and errorDescription go to BaseResponse.
 */
package com.gartenix.matitech.network.models

import com.google.gson.annotations.SerializedName

class CstFaqResponse(
    @SerializedName("response")
    val response: CstFaqResponseObject,
    responseCode: Int,
    errorDescription: String?
) : BaseResponse(responseCode = responseCode, errorDescription = errorDescription) {

    data class CstFaqResponseObject(
        @SerializedName("clientSupportTypes")
        val clientSupportTypes: List<CstFaqObject>?
    )

    data class CstFaqObject(
        @SerializedName("typeId")
        val typeId: Int,
        @SerializedName("typeCod")
        val typeCod: String,
        @SerializedName("typeDesc")
        val typeDesc: String,
        @SerializedName("typeCategoryCod")
        val typeCategoryCod: String? = null,
        @SerializedName("typeCategoryDesc")
        val typeCategoryDesc: String? = null
    )
}
