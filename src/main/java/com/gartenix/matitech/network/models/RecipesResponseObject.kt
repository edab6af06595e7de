/*
 * Gson-mapped shape of a recipes reply: one wrapper holding the list of recipes, each a flat
 * record of product and recipe fields.
 */
package com.gartenix.matitech.network.models

import com.google.gson.annotations.SerializedName

/**
 * Gson fills recipesList from the JSON key of the same name.
 */
data class RecipesResponseObject(
        @SerializedName( "recipesList") val recipesList: List<Recipe>
)
{
    /**
     * Every field is nullable, so a key missing from the JSON arrives as null; ids and consumption
     * values are read as Long.
     */
    data class Recipe(
            @SerializedName("productCod") val productCod: String?,
            @SerializedName("productDes") val productDes: String?,
            @SerializedName("productCategoryDes") val productCategoryDes: String?,
            @SerializedName("productImgUrl") val productImgUrl: String?,
            @SerializedName("productRecipeId") val productRecipeId: Long?,
            @SerializedName("productRecipeCod") val productRecipeCod: String?,
            @SerializedName("productRecipeName") val productRecipeName: String?,
            @SerializedName("productAvailableConsumption") val productAvailableConsumption: Long?,
            @SerializedName("productBlockConsumptionThreshold") val productBlockConsumptionThreshold: Long?
    )
}
