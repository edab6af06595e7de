/*
 * Models the response for one client support type, read from "response" and then
 * "clientSupportType". Unlike the list entry, it has no description. In its place it carries a
 * form string and a map of localized form strings, while the category code and description stay
 * optional. BaseResponse receives the shared response code and error text.
 */
package com.gartenix.matitech.network.models

import com.google.gson.annotations.SerializedName

class CstFaqResponseDetail (
    @SerializedName("response")
    val response: CstFaqResponseObjectDetail,
    responseCode: Int,
    errorDescription: String?
) : BaseResponse(responseCode = responseCode, errorDescription = errorDescription) {

    data class CstFaqResponseObjectDetail (
        @SerializedName("clientSupportType")
        val clientSupportType: CstFaqObjectDetail
    )

    data class CstFaqObjectDetail (
        @SerializedName("typeId")
        val typeId: Int,
        @SerializedName("typeCod")
        val typeCod: String,
        @SerializedName("typeCategoryCod")
        val typeCategoryCod: String? = null,
        @SerializedName("typeCategoryDesc")
        val typeCategoryDesc: String? = null,
        @SerializedName("typeForm")
        val typeForm: String,
        @SerializedName("typeFormLocalizations")
        val typeFormLocalizations: Map<String, String>
    )
}
