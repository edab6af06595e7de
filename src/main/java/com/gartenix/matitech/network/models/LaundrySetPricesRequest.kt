/*
 * Holds a Gson-mapped request that sets prices for one product code and slot, sending the session
 * fields with them.
 */
package com.gartenix.matitech.network.models

import com.google.gson.annotations.SerializedName

/**
 * Each price and the time are nullable Ints and the slot a nullable Long; every SerializedName key
 * matches its property name exactly.
 */
data class LaundrySetPricesRequest (
    @SerializedName("language")       val language: String?,
    @SerializedName("walletBrand")    val walletBrand: String?,
    @SerializedName("loggedUser")     val loggedUser: String?,
    @SerializedName("deviceId")       val deviceId: String?,
    @SerializedName("appVersion")     val appVersion: String?,
    @SerializedName("productCode")    val productCode: String?,
    @SerializedName("slot")           val slot: Long?,
    @SerializedName("cashPrice")      val cashPrice: Int?,
    @SerializedName("card1Price")     val card1Price: Int?,
    @SerializedName("card2Price")     val card2Price: Int?,
    @SerializedName("card3Price")     val card3Price: Int?,
    @SerializedName("time")           val time: Int?,
)
