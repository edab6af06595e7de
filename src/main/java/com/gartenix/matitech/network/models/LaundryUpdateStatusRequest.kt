/*
 * Request body that sets a status and a slot number for one product code, using the same caller
 * fields.
 */
package com.gartenix.matitech.network.models

import com.google.gson.annotations.SerializedName

/**
 * With Gson's default settings, a null property is left out of the JSON.
 */
data class LaundryUpdateStatusRequest(
    @SerializedName("language")
    val language: String?,
    @SerializedName("walletBrand")
    val walletBrand: String?,
    @SerializedName("loggedUser")
    val loggedUser: String?,
    @SerializedName("deviceId")
    val deviceId: String?,
    @SerializedName("appVersion")
    val appVersion: String?,
    @SerializedName("productCode")
    val productCode: String?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("slot")
    val slot: Long?
)
