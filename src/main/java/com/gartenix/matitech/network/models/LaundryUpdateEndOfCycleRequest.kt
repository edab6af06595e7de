/*
 * Holds a Gson-mapped request that sets the end-of-cycle value for one product code, with the
 * session fields.
 */
package com.gartenix.matitech.network.models

import com.google.gson.annotations.SerializedName

/**
 * endOfCycle is the only non-null field, so every caller must supply it, and as a plain class this
 * has no data-class equals or copy.
 */
class LaundryUpdateEndOfCycleRequest (
    @SerializedName("language")         val language: String?,
    @SerializedName("loggedUser")       val loggedUser: String?,
    @SerializedName("walletBrand")      val walletBrand: String?,
    @SerializedName("appVersion")       val appVersion: String?,
    @SerializedName("deviceId")         val deviceId: String?,
    @SerializedName("endOfCycle")       val endOfCycle: Int,
    @SerializedName("productCode")      val productCode: String?,
)
