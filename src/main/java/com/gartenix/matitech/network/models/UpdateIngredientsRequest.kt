/*
 * Request body that updates the stock ingredient with stockIngredientId for the given
 * serialNumberVm, sent together with language, walletBrand and loggedUser.
 */
package com.gartenix.matitech.network.models

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, and Gson leaves null fields out of the JSON unless serializeNulls is
 * enabled, so unset values are not sent.
 */
data class UpdateIngredientsRequest(
    @SerializedName("language") val language: String?,
    @SerializedName("walletBrand") val walletBrand: String?,
    @SerializedName("loggedUser") val loggedUser: String?,
    @SerializedName("serialNumberVm") val serialNumberVm: String?,
    @SerializedName("stockIngredientId") val stockIngredientId: Long?,
    @SerializedName("stockIngredientSupplyQuantity") val stockIngredientSupplyQuantity: Double?,
    @SerializedName("stockIngredientSupplyThreshold") val stockIngredientSupplyThreshold: Long?,
    @SerializedName("stockIngredientCapacity") val stockIngredientCapacity: Double?,
    @SerializedName("stockIngredientSupplyExpireDate") val stockIngredientSupplyExpireDate: Long?
)
