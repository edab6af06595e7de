/*
 * Carries a client support request; each SerializedName matches its property name, and every field
 * may be null, including the numeric typeId.
 */
package com.gartenix.matitech.network.models

import com.google.gson.annotations.SerializedName

class ClientSupportRequest(
    @SerializedName("language")
    val language: String?,
    @SerializedName("loggedUser")
    val loggedUser: String?,
    @SerializedName("walletBrand")
    val walletBrand: String?,
    @SerializedName("appVersion")
    val appVersion: String?,
    @SerializedName("deviceId")
    val deviceId: String?,
    @SerializedName("typeId")
    val typeId: Int?,
    @SerializedName("typeForm")
    val typeForm: String?,
)
