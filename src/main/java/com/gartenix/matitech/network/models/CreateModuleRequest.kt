/*
 * Builds the body of a module-creation request: the language, the module type and a list of
 * parameter id/value pairs, plus an optional user, wallet brand, app version and device id. Gson
 * writes each property under its @SerializedName key.
 */
package com.gartenix.matitech.network.models

import com.google.gson.annotations.SerializedName

class CreateModuleRequest(
    @SerializedName("language")
    val language: String,
    @SerializedName("loggedUser")
    val loggedUser: String?,
    @SerializedName("paramsList")
    val paramsList: List<ParamToSend>,
    @SerializedName("moduleType")
    val moduleType: String,
    @SerializedName("walletBrand")
    val walletBrand: String?,
    @SerializedName("appVersion")
    val appVersion: String?,
    @SerializedName("deviceId")
    val deviceId: String?
) {
    /**
     * Each entry sends one parameter by id, and its value may be null.
     */
    data class ParamToSend(
        @SerializedName("paramId")
        val paramId: String,
        @SerializedName("paramValue")
        val paramValue: String?
    )
}
