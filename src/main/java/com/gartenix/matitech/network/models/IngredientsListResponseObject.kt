/*
 * Gson model for a body that holds a nullable list of IngredientsListResponse.StockIngredient
 * entries.
 */
package com.gartenix.matitech.network.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class IngredientsListResponseObject (
    @SerializedName("stockIngredientsList")
    val stockIngredientsList: List<IngredientsListResponse.StockIngredient>?, ){
    }
