/*
 * Holds one recipe product row; being a data class, its equality, which the adapter's updateItem
 * lookup relies on, compares all nine fields.
 */
package com.gartenix.matitech.feature.ocs_supply_handling.models

import com.gartenix.matitech.feature.refill.models.BaseRefillItem

data class RecipeItem(
    val productCod: String?,
    val productDes: String?,
    val productCategoryDes: String?,
    val productImgUrl: String?,
    val productRecipeId: Long?,
    val productRecipeCod: String?,
    val productRecipeName: String?,
    val productAvailableConsumption: Long?,
    val productBlockConsumptionThreshold: Long?
) : BaseRefillItem()
