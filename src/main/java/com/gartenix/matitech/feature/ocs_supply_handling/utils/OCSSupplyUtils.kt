/*
 * Shared singleton state: serialVm and pvCod, read when recipes load, and a selected stock
 * ingredient; resetUtils sets all three to null.
 */
package com.gartenix.matitech.feature.ocs_supply_handling.utils

import com.gartenix.matitech.network.models.IngredientsListResponse

object OCSSupplyUtils {

    var serialVm: String? = null
    var pvCod: String? = null
    var selectedElement: IngredientsListResponse.StockIngredient? = null

    fun resetUtils() {
        serialVm = null
        pvCod = null
        selectedElement = null
    }
}
