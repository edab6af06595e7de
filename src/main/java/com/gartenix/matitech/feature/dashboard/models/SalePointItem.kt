/*
 * Dashboard entry for one sale point, made of optional strings that default to null: serial
 * numbers, office, type, and the last vend, event and communication values.
 */
package com.gartenix.matitech.feature.dashboard.models

data class SalePointItem(
    val mht: String? = null,
    val serialNumber: String? = null,
    val office: String? = null,
    val lastCashVend: String? = null,
    val lastAppCashlessVend: String? = null,
    val lastOtherCashlessVend: String? = null,
    val lastCCVend: String? = null,
    val lastRealTimeEvent: String? = null,
    val lastCommunication: String? = null,
    val type: String? = null,
    val serialNumberEng: String? =  null
): DashboardItem()
