package com.gartenix.matitech.network.models

import com.google.gson.annotations.SerializedName

/**
 * The refill list updated by the machine
 *
 */
class RefilledListResponse (
    @SerializedName("response")

    val refilledList: List<RefilledElement>?,
    responseCode: Int,
    errorDescription: String?

) : BaseResponse (responseCode, errorDescription){
    /**
     * A single refill element
     * @property fridgeProductImage: the image of the refilled product
     * @property fridgeProductCod: the code of the refilled product
     * @property fridgeProductDes: the description of the refilled product
     * @property fridgeProductPrice: the price of the refilled product
     * @property fridgeProductRemainingNum: the number of remaining products following the refill
     * @property tags: the tags associated to the product
     * @property fridgeProductExpireTime: the timestamp of the product expiration time
     */
    data class RefilledElement(

        @SerializedName("fridgeProductImage")
        val fridgeProductImage: String?,
        @SerializedName("fridgeProductCod")
        val fridgeProductCod: String,
        @SerializedName("fridgeProductDes")
        val fridgeProductDes: String,
        @SerializedName("fridgeProductPrice")
        val fridgeProductPrice: Float,
        @SerializedName("fridgeProductRemainingNum")
        val fridgeProductRemainingNum: Int,
        @SerializedName("tags")
        val tags: List<String>,
        @SerializedName("fridgeProductExpireTime")
        val fridgeProductExpireTime: Long
    )
}
