/*
 * Holds nullable, mutable text fields for one list entry and is Serializable.
 */
package com.gartenix.matitech.feature.dashboard.sales_data.pv_list

import java.io.Serializable

data class PvItem(
    var serialNumberMht: String? = null,
    var serialNumberVm: String? = null,
    var officeDes: String? = null,
    var pvCod: String? = null,
):
    Serializable
