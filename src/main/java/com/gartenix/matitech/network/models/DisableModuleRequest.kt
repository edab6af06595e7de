/*
 * Request body whose properties carry explicit JSON names; language and serialNumberMht are
 * required, while loggedUser, walletBrand, appVersion and deviceId may be null.
 */
package com.gartenix.matitech.network.models

import com.google.gson.annotations.SerializedName

class DisableModuleRequest(
    @SerializedName("language")
    val language: String,
    @SerializedName("loggedUser")
    val loggedUser: String?,
    @SerializedName("serialNumberMht")
    val serialNumberMht: String,
    @SerializedName("walletBrand")
    val walletBrand: String?,
    @SerializedName("appVersion")
    val appVersion : String?,
    @SerializedName("deviceId")
    val deviceId : String?
)
