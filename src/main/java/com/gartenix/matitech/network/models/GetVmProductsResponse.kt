/*
 * Maps a JSON reply holding a list of products, each merged with its layout slot data, plus an
 * error code and an integration string, onto Kotlin objects through Gson's SerializedName keys.
 * The status code and error description go to BaseResponse.
 */
package com.gartenix.matitech.network.models

import com.google.gson.annotations.SerializedName

/**
 * Every extra property is nullable and defaults to null, so a reply without a products key gives a
 * null list rather than an empty one, and callers must handle both cases.
 */
class GetVmProductsResponse(
    responseCode: Int,
    errorDescription: String?,
    @SerializedName("errorCode")
    val errorCode: String? = null,
    @SerializedName("products")
    val products: List<ProductWithLayout>? = null,
    @SerializedName("brandErpSystemIntegration")
    val brandErpSystemIntegration: String? = null
) : BaseResponse(responseCode,errorDescription) {
    /**
     * One product joined with the slot that holds it. Stock capacity, stock remaining and last
     * supply quantity are whole counts. Every field is nullable, so a partial entry still parses.
     */
    data class ProductWithLayout(
        @SerializedName("layoutSelectionCod")
        val layoutSelectionCod: String? = null,
        @SerializedName("layoutPriceLine")
        val layoutPriceLine: String? = null,
        @SerializedName("layoutStockCapacity")
        val layoutStockCapacity: Int? = null,
        @SerializedName("layoutStockRemaining")
        val layoutStockRemaining: Int? = null,
        @SerializedName("productImageUrl")
        val productImageUrl: String? = null,
        @SerializedName("productCategoryCod")
        val productCategoryCod: String? = null,
        @SerializedName("productCategoryDes")
        val productCategoryDes: String? = null,
        @SerializedName("productCod")
        val productCod: String? = null,
        @SerializedName("productDes")
        val productDes: String? = null,
        @SerializedName("productIva")
        val productIva: Int? = null,
        @SerializedName("layoutSerialNumberVm")
        val layoutSerialNumberVm: String? = null,
        @SerializedName("layoutVmAutomatNumber")
        val layoutVmAutomatNumber: String? = null,
        @SerializedName("productAvailable")
        val productAvailable: Boolean? = null,
        @SerializedName("layoutLastSupplyQuantity")
        val layoutLastSupplyQuantity: Int? = null
    )
}
