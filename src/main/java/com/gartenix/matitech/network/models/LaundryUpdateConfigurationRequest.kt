/*
 * Holds a Gson-mapped request that updates the payment methods for the unit named by
 * mhtSerialNumber, together with the session fields.
 */
package com.gartenix.matitech.network.models

import com.google.gson.annotations.SerializedName

/**
 * This is a plain class rather than a data class, so it has no generated equals or copy, and
 * paymentMethods reuses the nested PaymentMethod type from GetDashboardInfoResponse.
 */
class LaundryUpdateConfigurationRequest (
    @SerializedName("language")         val language: String?,
    @SerializedName("loggedUser")       val loggedUser: String?,
    @SerializedName("walletBrand")      val walletBrand: String?,
    @SerializedName("appVersion")       val appVersion: String?,
    @SerializedName("deviceId")         val deviceId: String?,
    @SerializedName("mhtSerialNumber")  val mhtSerialNumber: String?,
    @SerializedName("paymentMethods")   val paymentMethods: GetDashboardInfoResponse.PaymentMethod?,
)
