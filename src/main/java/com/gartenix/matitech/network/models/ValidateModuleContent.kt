/*
 * Holds the module details from validation; vmTypeCode, sysVersion and refillEnabled are non-null,
 * while pvCod and stocksManageEnabled default to null when omitted in constructor calls.
 */
package com.gartenix.matitech.network.models

data class ValidateModuleContent(
    val serialNumberVm: String?,
    val serialNumberMht: String?,
    val walletBrand: String?,
    val vmTypeCode: Int,
    val sysVersion: Int,
    val refillEnabled: Boolean,
    val officeAddress: String?,
    val fwVersion: String?,
    val lastUpdate: Long?,
    val connectionStatus: String?,
    val currentStock: Double?,
    val pvCod: String? = null,
    val stocksManageEnabled: Boolean? = null
)
