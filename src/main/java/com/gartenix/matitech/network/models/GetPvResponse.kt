/*
 * Gson models for a list response, where response wraps an optional pvList of items with four
 * string fields, each bound to its JSON key by @SerializedName.
 */
package com.gartenix.matitech.network.models

import com.google.gson.annotations.SerializedName

/**
 * PV List response class
 */
class GetPvResponse(
    responseCode: Int,
    errorDescription: String?,
    @SerializedName("response")
    val response: PvList
) : BaseResponse(responseCode, errorDescription) {
    class PvList(
        @SerializedName("pvList")
        val pvList: List<PvItem>? = null,
    )

    /**
     * All four fields default to null, so an item missing a key reads as null.
     */
    class PvItem(
        @SerializedName("serialNumberVm")
        val serialNumberVm: String? = null,
        @SerializedName("officeDes")
        val officeDes: String? = null,
        @SerializedName("pvCod")
        val pvCod: String? = null,
        @SerializedName("serialNumberMht")
        val serialNumberMht: String? = null,
    )
}
