/*
 * Models the add-tag reply: Gson reads the "response" key into ProductDetail, and the base class
 * keeps the code and error text.
 */
package com.gartenix.matitech.network.models

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

class AddTagResponse(
    @SerializedName("response")
    val response: ProductDetail,
    responseCode: Int,
    errorDescription: String?
) : BaseResponse(responseCode, errorDescription) {

    /**
     * Every field is nullable; the price uses BigDecimal so decimal values stay exact.
     */
    data class ProductDetail(
        @SerializedName("productTagsExpireTime")
        val productTagsExpireTime: Long?,
        @SerializedName("productTagsPrice")
        val productTagsPrice: BigDecimal?,
        @SerializedName("productTagsList")
        val productTagsList: List<String>?
    )
}
