/*
 * Holds a reply whose "response" array lists product items, with the response code and error
 * description passed to BaseResponse.
 */
package com.gartenix.matitech.network.models

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

class ProductTagsResponse(
    @SerializedName("response")
    val productList: List<ProductItem>?,
    responseCode: Int,
    errorDescription: String?
) :
    BaseResponse(responseCode, errorDescription) {

    /**
     * Every field is nullable, so callers must handle any missing key; the price is a BigDecimal
     * to keep decimals exact.
     */
    data class ProductItem(
        @SerializedName("productImgUrl")
        val productImgUrl: String?,
        @SerializedName("productCod")
        val productCod: String?,
        @SerializedName("productDes")
        val productDes: String?,
        @SerializedName("productSupplier")
        val productSupplier: String?,
        @SerializedName("productPrice")
        val productPrice: BigDecimal?
    )
}
