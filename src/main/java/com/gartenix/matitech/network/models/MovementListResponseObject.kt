/*
 * Models a stock movements list as Gson reads it. There is one entry per movement, and every
 * movement field is nullable.
 */
package com.gartenix.matitech.network.models

import com.google.gson.annotations.SerializedName

data class MovementListResponseObject(
    @SerializedName("stockMovementsList")
    val stockMovementsList: List<OCSMovement>) {

    data class OCSMovement(
        @SerializedName("movementRegTime")
        val movementRegTime: Long?,
        @SerializedName("movementType")
        val movementType: String?,
        @SerializedName("movementIngredientName")
        val movementIngredientName: String?,
        @SerializedName("movementQuantity")
        val movementQuantity: Double?,
        @SerializedName("movementIngredientUnitCod")
        val movementIngredientUnitCod: String?,
        @SerializedName("movementExpireTime")
        val movementExpireTime: Long?,
        @SerializedName("movementCreatedBy")
        val movementCreatedBy: String?)

}
