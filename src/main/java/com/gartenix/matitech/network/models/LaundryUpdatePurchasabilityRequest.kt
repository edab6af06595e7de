/*
 * Request body that sets whether one product code can be bought, along with the caller's language,
 * wallet brand, user, device and app version.
 */
package com.gartenix.matitech.network.models

import com.google.gson.annotations.SerializedName

data class LaundryUpdatePurchasabilityRequest(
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
    @SerializedName("purchasability")
    val purchasability: Boolean?
)
