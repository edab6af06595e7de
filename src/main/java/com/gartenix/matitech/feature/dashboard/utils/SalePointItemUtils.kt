/*
 * Keeps the fields of one sale point in a singleton, so every caller in the process reads and
 * writes the same values, each null until assigned.
 */
package com.gartenix.matitech.feature.dashboard.utils

import com.gartenix.matitech.feature.dashboard.models.SalePointItem

object SalePointItemUtils {
    var pvCod: String? = null
    var serialNumberMht: String? = null
    var serialNumberVm: String? = null
    var vmTypeCode: Int? = null
    var officeAddress: String? = null
    var currentStock: Double? = null
    var connectionStatus: String? = null
    var sysVersion: Int? = null
    var fwVersion: String? = null
    var lastUpdate: Long? = null
    var refillEnabled: Boolean? = null
    /**
     * Holds a whole list of items beside the single-item fields above, and nothing here ties the
     * two together.
     */
    var list: List<SalePointItem>? = null
}
