/*
 * Holds a reply whose "response" array carries product tag details, with the response code and
 * error description kept by BaseResponse.
 */
package com.gartenix.matitech.network.models

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

class ProductDetailResponse(
    @SerializedName("response")
    val detailList: List<ProductDetail>?,
    responseCode: Int,
    errorDescription: String?
) :
    BaseResponse(responseCode, errorDescription) {

    /**
     * Every field is nullable; the price is a BigDecimal, so its decimal digits are kept exactly.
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
