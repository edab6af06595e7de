/*
 * Maps a JSON reply whose payload sits under the response key onto Kotlin objects through Gson,
 * passing the status code and error description to BaseResponse.
 */
package com.gartenix.matitech.network.models

import com.google.gson.annotations.SerializedName

class IngredientsListResponse(
    responseCode: Int,
    errorDescription: String?,
    @SerializedName("response")
    val response : IngredientsListResponseObject?
) : BaseResponse(responseCode, errorDescription) {
    /**
     * Stock of one ingredient. Capacity, remaining and supply quantity are Doubles, so they can be
     * fractional, while the supply threshold is an Int. Every field may be null when its key is
     * absent.
     */
    data class StockIngredient(
        @SerializedName("stockIngredientId") val stockIngredientId: Long?,
        @SerializedName("stockIngredientName") val stockIngredientName: String?,
        @SerializedName("stockIngredientCapacity") val stockIngredientCapacity: Double?,
        @SerializedName("stockIngredientRemaining") val stockIngredientRemaining: Double?,
        @SerializedName("stockIngredientSupplyThreshold") val stockIngredientSupplyThreshold: Int?,
        @SerializedName("stockIngredientUnitCod") val stockIngredientUnitCod: String?,
        @SerializedName("stockIngredientSupplyQuantity") val stockIngredientSupplyQuantity: Double?,
        @SerializedName("stockIngredientSupplyExpireDate") val stockIngredientSupplyExpireDate: Long?,
        @SerializedName("stockIngredientIsCapacityEditable") val stockIngredientIsCapacityEditable: Boolean?
    )
}
